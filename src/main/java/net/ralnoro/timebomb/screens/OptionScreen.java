/*
 * Shows the settings page, whose labels and icons are chosen each frame from the current Options
 * values rather than from state stored here. The constructor sizes the camera, creates a
 * background LevelScreen and an OptionInput bound to this screen, and builds icons that each carry
 * two sprites. Each frame, the level renders, update restarts it with argument 10 whenever it
 * ends, and draw paints the back icon and the three option rows in one batch pass.
 */
package net.ralnoro.timebomb.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;

import net.ralnoro.timebomb.controllers.OptionInput;
import net.ralnoro.timebomb.interfaces.ScoreResolver;
import net.ralnoro.timebomb.objects.GameObject;
import net.ralnoro.timebomb.objects.TextObject;
import net.ralnoro.timebomb.objects.UiObject;
import net.ralnoro.timebomb.system.AssetsSprites;
import net.ralnoro.timebomb.system.Main;
import net.ralnoro.timebomb.system.Options;

public class OptionScreen implements Screen{
	public Game game;
	public LevelScreen level;
	/**
	 * Static, so the camera and WIDTH/HEIGHT are shared across instances and reset by each
	 * constructor.
	 */
	public static OrthographicCamera cam;
	public SpriteBatch batch;
	public Vector3 touchPoint;
	public ShapeRenderer renderer;
	public static int WIDTH,HEIGHT;
		
	public OptionInput input;
	
	public GameObject uiBack,uiSound,uiMusic,uiBomb;
	public TextObject textSound,textMusic,textBomb;

	public OptionScreen (Game callback_game){
		game =callback_game;


		
		WIDTH= Options.width.getInt();
		HEIGHT = Options.height.getInt();

		cam = new OrthographicCamera(WIDTH, HEIGHT);
		cam.position.set(WIDTH / 2, HEIGHT /2 , 0);
		batch = new SpriteBatch();
		renderer = new ShapeRenderer();

		level = new LevelScreen();
		input = new OptionInput(this);
		
		initObjects();

	}
	
	public void initObjects(){
		uiBack = new UiObject(AssetsSprites.back,10,10,64,64);
		// addSprite gives each toggle icon a second sprite beside the constructor's one; drawMenu
		// passes 0 or 1 to pick the picture, and the rows step down 50 pixels from HEIGHT-120.
		uiSound = new UiObject(AssetsSprites.soundOn,50,HEIGHT-120,48,48); uiSound.addSprite(AssetsSprites.soundOff);
		uiMusic = new UiObject(AssetsSprites.soundOn,50,HEIGHT-120-50,48,48); uiMusic.addSprite(AssetsSprites.soundOff);
		uiBomb = new UiObject(AssetsSprites.bomb,50,HEIGHT-120-100,48,48); uiBomb.addSprite(AssetsSprites.pineapple);
	
		// Text rows start at HEIGHT-85, 35 pixels above the first icon's y, and step down by 50 to
		// stay level with the icons.
		textSound = new TextObject("Disable sound",AssetsSprites.font,120,HEIGHT-85);
		textMusic = new TextObject("Disabe music",AssetsSprites.font,120,HEIGHT-85-50);
		textBomb = new TextObject("Bomb",AssetsSprites.font,120,HEIGHT-85-100);

	}
	//Main loop
	public void render (float delta){
		level.render(delta);
		update (delta);
		draw(delta);
	}
	//Draw elements
	public void draw(float deltaTime){

		cam.update();
		
		batch.setProjectionMatrix(cam.combined);
        batch.begin();
		drawMenu();
		 batch.end();
		

		Gdx.gl.glEnable(GL10.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		renderer.setProjectionMatrix(cam.combined);

	}
	public void drawMenu(){
		uiBack.draw(batch);
		// Each label offers the opposite of the current setting: with sound on it reads Disable
		// sound and the icon uses index 0; with sound off it reads Enable sound and uses index 1.
		textSound.draw(batch,Options.sound.getBoolean() ? "Disable sound" : "Enable sound");
		uiSound.draw(batch,Options.sound.getBoolean() ? 0 : 1);
		textMusic.draw(batch,Options.music.getBoolean() ? "Disable music" : "Enable music");
		uiMusic.draw(batch, Options.music.getBoolean() ? 0 : 1);
		// A sprite value of 0 shows the Bomb label; any other value shows the pineapple label,
		// while the raw value itself is passed on as the icon index.
		textBomb.draw(batch,Options.sprite.getInt() == 0 ? "Bomb" : "Explosive pineapple"); 
		uiBomb.draw(batch,Options.sprite.getInt());
	}
	public void update(float deltaTime){
		// Runs after level.render, so an ended background level is restarted in the same frame.
		if(level.isLevelEnded()){
			level.startLevel(10);
		}
	}
	public void unlockMeetAchievement(){
		// Resolves the MEET_THE_CREATOR id and unlocks it through Main.actionResolver, the same
		// call AboutScreen makes.
		Main.actionResolver.unlockAchievement(Main.actionResolver.getAchievementId(ScoreResolver.Achievements.MEET_THE_CREATOR));
	}

	//Interface
	@Override	
	public void dispose() {
		Gdx.app.debug(getClass().getName(),"dispose");
		batch.dispose();
		renderer.dispose();
		// The background LevelScreen was created in the constructor, so it is disposed here with
		// the batch and renderer.
		level.dispose();
	}
	@Override
	public void resize(int width, int height) {
		Gdx.app.debug(getClass().getName(),"resize");
	}
	@Override
	public void pause() {
		Gdx.app.debug(getClass().getName(),"pause");
	}
	@Override
	public void resume() {
		Gdx.app.debug(getClass().getName(),"resume");
	}

	@Override
	public void show() {
		Gdx.app.debug(getClass().getName(),"show");
	}
	@Override
	public void hide() {
		Gdx.app.debug(getClass().getName(),"hide");
	}

}
