package app.bridge;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Interface cầu nối giữa popular và project game.
 */
public interface GameBridge {
    
    // ===== UTILITY METHODS =====
    /**
     * Log message ra console (tương đương Debug.Log)
     * @param message Message cần log
     */
    void log(Object message);
    
    /**
     * Log message với tag (tương đương Debug.Log(tag, message))
     * @param tag Tag của log message
     * @param message Message cần log
     */
    void logWithTag(String tag, Object message);
    
    /**
     * Check các phím debug
     */
    void checkDebugKeys();
    
    // ===== ACTOR/PARTICLE METHODS =====
    /**
     * Tạo label actor (tương đương GActor.label().get())
     * @param text Text của label
     * @param font Font của label
     * @return Label actor
     */
    Label createLabel(String text, BitmapFont font);
    
    /**
     * Tạo particle effect (tương đương GActor.particle().pos().visible().parent().get(GParticle.class).loop().scale())
     * @param particlePath Đường dẫn file particle
     * @param x Vị trí X
     * @param y Vị trí Y
     * @param scale Scale
     * @param loop Có lặp lại không
     * @param visible Có hiển thị không
     * @param parent Parent container
     * @return GParticle instance
     */
    Actor createParticle(String particlePath, float x, float y, float scale, boolean loop, boolean visible, Group parent);
    
    /**
     * Check xem actor có phải là particle không
     * @param actor Actor cần kiểm tra
     * @return true nếu là GParticle
     */
    boolean isParticle(Actor actor);
    
    /**
     * Lấy particle effect từ GParticle
     * @param particle GParticle instance
     * @return Particle effect
     */
    ParticleEffect getParticleEmitter(Actor particle);
    
    /**
     * Áp dụng delta cho từng emitter của particle effect
     * @param pe Particle effect
     * @param delta Delta time
     */
    void updateParticles(ParticleEffect pe, float delta);
    
    /**
     * Set vị trí particle effect
     * @param pe Particle effect
     * @param x Vị trí X
     * @param y Vị trí Y
     */
    void setEmitterPosition(ParticleEffect pe, float x, float y);
    
    // ===== FONT METHODS =====
    /**
     * Lấy font từ path (tương đương LoaderImp.getFont())
     * @param fontPath Đường dẫn font
     * @return Font
     */
    BitmapFont getFont(String fontPath);
    
    /**
     * Lấy default font name
     * @return Default font name (ví dụ: "font_white")
     */
    String getDefaultFontName();
    
    // ===== COLOR METHODS =====
    /**
     * Tạo color (tương đương GUI.newColor())
     * @param colorName Tên màu
     * @return Màu
     */
    Color newColor(String colorName);
    
    // ===== UTILITY METHODS =====
    /**
     * Lấy file (tương đương Util.getFile())
     * @param path Đường dẫn file
     * @return File handle
     */
    FileHandle getFile(String path);
    
    /**
     * Parse JSON thành object (tương đương Util.fromJson())
     * @param json JSON string
     * @param type Class của object
     * @param <T> Type của object
     * @return Instance của object
     */
    <T> T fromJson(String json, Class<T> type);
    
    // ===== TEXTURE METHODS =====
    /**
     * Lấy texture region từ path (tương đương LoaderImp.getTextureRegion())
     * @param textureRegionPath Đường dẫn texture region
     * @return Texture region
     */
    TextureRegion getTextureRegion(String textureRegionPath);
    
    // ===== SOUND METHODS =====
    /**
     * Phát sound effect (tương đương GSound.playEffect())
     * @param soundPath Đường dẫn sound
     */
    void playEffect(String soundPath);
    
    // ===== UI LAYER METHODS =====
    /**
     * Thêm actor vào UI layer của game (tương đương GScreen.getUILayer().addActor())
     * @param actor Actor cần thêm
     */
    void addToUILayer(Actor actor);
    
    // ===== BUTTON EFFECTS =====
    /**
     * Áp dụng button effect cho actor (tương đương GActor.get().effBtn())
     * @param button Button actor
     */
    void applyButtonEffect(Actor button);
}
