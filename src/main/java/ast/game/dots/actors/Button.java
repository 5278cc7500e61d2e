/*
 * Sizes a scene2d table to a fixed 400 by 100 box holding one label, centred at double font scale.
 * The act and draw overrides only pass through to the table, so the label child does all the
 * drawing.
 */
package ast.game.dots.actors;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Align;

public class Button extends Table {
    private static final int WIDTH = 400;
    private static final int HEIGHT = 100;
    private final String text;
    private Label label;
    private Skin skin;

    public Button(String text, Skin skin) {
        this.text = text;
        this.skin = skin;
        setSize(WIDTH, HEIGHT);
        label = new Label(text, skin);
        label.setFontScale(2);
        label.setAlignment(Align.center);
        // The label fills the whole table, so centred alignment puts the text in the middle of the
        // button.
        label.setSize(WIDTH, HEIGHT);

        addActor(label);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }
}
