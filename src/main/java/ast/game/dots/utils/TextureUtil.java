/*
 * Keeps one solid-colour texture per colour value. The first request for a colour builds a 2 by 2
 * pixmap, uploads it and stores the texture. Later requests with an equal Color return the same
 * texture.
 */
package ast.game.dots.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Solid one-colour textures. The actors ask for them every frame, so one texture is kept per
 * colour.
 */
public class TextureUtil {
    private static final ObjectMap<Color, Texture> squares = new ObjectMap<Color, Texture>();

    public static Texture createSquare(Color color) {
        // Lookup goes by Color equality, so separate Color objects with the same components share
        // one texture.
        Texture texture = squares.get(color);
        if (texture == null) {
            // 2 by 2 is enough, since the texture is stretched to any size when drawn.
            Pixmap pixmap = new Pixmap(2, 2, Pixmap.Format.RGBA8888);
            pixmap.setColor(color);
            pixmap.fill();
            texture = new Texture(pixmap);
            // The texture keeps its own copy of the pixels.
            pixmap.dispose();
            // A copy as key, so a caller changing its colour later cannot change the key.
            squares.put(new Color(color), texture);
        }
        return texture;
    }
}
