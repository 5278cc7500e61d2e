/*
 * Paints a backdrop that fills the actor's bounds. Each draw lays down a white square, then a tint
 * built from the current colour, with its alpha scaled by the size setting. setScenery only stores
 * the colour and size, and they take effect at the next draw. That draw frees the previous tint
 * texture and builds a new one. The bounds sit at the origin with the width and height given to
 * the constructor.
 */
package ast.game.dots.actors;

import ast.game.dots.utils.TextureUtil;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Scenery extends Actor {

    private int mWidth;

    private int mHeight;

    private Camera mCamera;

    private Color mColor;

    private float mSize;

    private Texture mTexture;

    public Scenery(int width, int height, Camera camera) {

        mWidth = width;

        mHeight = height;

        mCamera = camera;

        mColor = Color.WHITE;
        mSize = 1;

        setWidth(width);
        setHeight(height);

        setBounds(0, 0, mWidth, mHeight);
    }


    private Texture createTexture(Color color) {
        // Copies the colour so that scaling its alpha never changes the caller's object, such as
        // the shared white constant.
        Color bgColor = new Color(color == null ? Color.WHITE : color);
        Pixmap bgPixmap = new Pixmap(2, 2, Pixmap.Format.RGBA8888);
        bgColor.set(bgColor.r, bgColor.g, bgColor.b, bgColor.a * size2Degree());
        bgPixmap.setColor(bgColor);
        bgPixmap.fillRectangle(0, 0, 2, 2);
        Texture texture = new Texture(bgPixmap);
        bgPixmap.dispose();
        return texture;
    }

    public void setScenery(Color color, float size) {
        mColor = color;
        mSize = size;
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.draw(TextureUtil.createSquare(Color.WHITE), 0, 0, getWidth(), getHeight());
        // The last frame's overlay was drawn when its batch ended, so it can be freed now.
        dispose();
        mTexture = createTexture(mColor);
        batch.draw(mTexture, 0, 0, getWidth(), getHeight());
    }

    /**
     * Frees the overlay texture made by the last draw.
     */
    public void dispose() {
        if (mTexture != null) {
            mTexture.dispose();
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void clear() {
        super.clear();
    }

    // Maps the scenery size to the alpha factor of the overlay color.
    private float size2Degree() {

        float degree = 1f;

        // A size of exactly 1024 gives a fixed 0.88. Sizes above 1 rise linearly, so size 5 gives
        // 0.3 + 0.26 = 0.56. A size of 1 or less keeps full alpha.
        if (mSize == 1024) {
            degree = 0.88f;
        } else if (mSize > 1) {
            degree = 0.3f + (0.052f * mSize);
        }

        return degree;

    }
}
