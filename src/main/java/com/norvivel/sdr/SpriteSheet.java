/*
 * Texture loaded from an internal file, or a given texture, cut into a grid of equal
 * TextureRegions indexed [column][row] and drawn by frame coordinates through a SpriteBatch. The
 * plain and rotated draws set the region's horizontal flip to match the requested mirror. The
 * flash variants swap the batch to the bright shader around a normal draw and then restore the
 * default shader.
 */
package com.norvivel.sdr;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class SpriteSheet
{
	int spriteWidth, spriteHeight;
	Texture texture;
	TextureRegion[][] frames;
	
	String vertexShader = "attribute vec4 a_position; \n" + 
			"attribute vec4 a_color;\n" +
			"attribute vec2 a_texCoord0; \n" +
			"uniform mat4 u_projTrans; \n" + 
			"varying vec4 v_color; \n" +
			"varying vec2 v_texCoords; \n" +
			"void main() { \n" +
			"v_color = a_color; \n" +
			"v_texCoords = a_texCoord0; \n" + 
			"gl_Position = u_projTrans * a_position; \n" +
			"}";

	// Fills every pixel with a bright colour while keeping the texture's alpha
	String fragmentShader = "#ifdef GL_ES\n" +
			"precision mediump float;\n" +
			"#endif\n" +
			"varying vec4 v_color;\n" + 
			"varying vec2 v_texCoords;\n" + 
			"uniform sampler2D u_texture;\n" + 
			"void main()\n" + 
			"{\n" +
			"vec4 texColor = texture2D(u_texture, v_texCoords);\n" + 
			"texColor.rgb = vec3(5, 5, 5);\n" + 
			" gl_FragColor = v_color * texColor;\n" + 
			"}";
	
	/**
	 * Compiled when each SpriteSheet is built, one program per instance, so construction needs the
	 * GL context.
	 */
	ShaderProgram shader = new ShaderProgram(vertexShader, fragmentShader);
	
	public SpriteSheet(String name, int spriteWidth, int spriteHeight)
	{	
		texture = new Texture(Gdx.files.internal(name));
		
		this.spriteWidth = spriteWidth;
		this.spriteHeight = spriteHeight;
		
		// Integer division drops leftover pixels: a 100x64 texture with 32x32 sprites gives 3x2
		// frames and ignores the last 4 columns.
		int divX = texture.getWidth()/spriteWidth;
		int divY = texture.getHeight()/spriteHeight;
		
		frames = new TextureRegion[divX][divY];
		for(int i = 0; i < divX; i++)
		{
			for(int j = 0; j < divY; j++)
			{
				frames[i][j] = new TextureRegion(texture, i*spriteWidth, j*spriteHeight, spriteWidth, spriteHeight);
			}
		}
	}
	
	public SpriteSheet(String name, int spriteWidth, int spriteHeight, int padding)
	{	
		texture = new Texture(Gdx.files.internal(name));
		
		this.spriteWidth = spriteWidth;
		this.spriteHeight = spriteHeight;
		
		// Padding sits only between cells. For a 100-wide texture, 32-wide sprites and padding 2:
		// (100+2)/(32+2) = 3 columns starting at x 0, 34 and 68.
		int divX = (texture.getWidth()+padding)/(spriteWidth+padding);
		int divY = (texture.getHeight()+padding)/(spriteHeight+padding);
		
		frames = new TextureRegion[divX][divY];
		for(int i = 0; i < divX; i++)
		{
			for(int j = 0; j < divY; j++)
			{
				frames[i][j] = new TextureRegion(texture, i*(spriteWidth+padding), j*(spriteHeight+padding), spriteWidth, spriteHeight);
			}
		}
	}
	
	/**
	 * Cuts only the width x height area starting at (x, y) of a texture that the caller owns and
	 * shares.
	 */
	public SpriteSheet(Texture texture, int x, int y, int width, int height, int spriteWidth, int spriteHeight)
	{
		this.texture = texture;
		
		this.spriteWidth = spriteWidth;
		this.spriteHeight = spriteHeight;
		
		int divX = width/spriteWidth;
		int divY = height/spriteHeight;
		
		frames = new TextureRegion[divX][divY];
		for(int i = 0; i < divX; i++)
		{
			for(int j = 0; j < divY; j++)
			{
				frames[i][j] = new TextureRegion(texture, i*spriteWidth+x, j*spriteHeight+y, spriteWidth, spriteHeight);
			}
		}
	}
	
	public void draw(int frameX, int frameY, float x, float y, boolean mirror, SpriteBatch sb)
	{
		// Flip state is stored on the shared region and persists between calls, so it is toggled
		// only when it differs from the requested mirror.
		if(mirror != frames[frameX][frameY].isFlipX())
			frames[frameX][frameY].flip(true, false);
		
		sb.draw(frames[frameX][frameY], x, y);
	}
	
	public void drawFlash(int frameX, int frameY, float x, float y, boolean mirror, SpriteBatch sb)
	{
		// Passing null to setShader returns the batch to its default shader after this one draw.
		sb.setShader(shader);
		draw(frameX, frameY, x, y, mirror, sb);
		sb.setShader(null);
	}
	
	public void drawRotated(int frameX, int frameY, float x, float y, float rotation, boolean mirror, SpriteBatch sb)
	{
		if(mirror != frames[frameX][frameY].isFlipX())
			frames[frameX][frameY].flip(true, false);
		
		// Rotation turns around (16,16) inside the sprite at scale 1, which is the sprite's centre
		// for 32x32 frames.
		sb.draw(frames[frameX][frameY], x, y, 16, 16, spriteWidth, spriteHeight, 1, 1, rotation);
	}
	
	public void drawFlashRotated(int frameX, int frameY, float x, float y, float rotation, boolean mirror, SpriteBatch sb)
	{
		// Fails loudly with the GLSL compile log instead of drawing with a broken program.
		if(!shader.isCompiled())
			throw new GdxRuntimeException("Couldn't compile shader: " + shader.getLog());

		sb.setShader(shader);
		drawRotated(frameX, frameY, x, y, rotation, mirror, sb);
		sb.setShader(null);
	}
}
