/*
 * Style and behaviour settings for the payment SDK, read from one shared object. Only two settings
 * are stored: whether to disable the save-card option, and the language. Every font, colour and
 * drawable getter returns a constant null, and the save-card switch default is a constant false.
 * Because nothing else is stored, a caller can only change the save-card option and the language.
 */
package eu.quamera.pia;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * The SDK's look-and-feel settings. One object: {@code a} and {@code instance} are two names for it.
 * Unset values are null, so the SDK views fall back to their XML defaults.
 */
public final class PiaInterfaceConfiguration {

    /**
     * Created eagerly when the class initialises. Both static fields refer to this same object, so
     * a setter called through either one is seen through both.
     */
    public static final PiaInterfaceConfiguration instance = new PiaInterfaceConfiguration();
    public static final PiaInterfaceConfiguration a = instance;

    private boolean disableSaveCardOption;
    private String piaLanguage;

    public void setDisableSaveCardOption(boolean disable) { disableSaveCardOption = disable; }
    public boolean isDisableSaveCardOption() { return disableSaveCardOption; }
    public void setPiaLanguage(String language) { piaLanguage = language; }
    /**
     * Returns false whatever disableSaveCardOption holds. The two save-card settings are not
     * linked.
     */
    public boolean isSaveCardSwitchDefault() { return false; }

    /**
     * These getters return constants rather than fields, and no setter in this class can change
     * what they return.
     */
    public Typeface getLabelFont() { return null; }
    public Typeface getFieldFont() { return null; }
    public Typeface getButtonFont() { return null; }
    public Integer getFieldBackgroundColor() { return null; }
    public Integer getFieldTextColor() { return null; }
    public Integer getLabelTextColor() { return null; }
    public Integer getButtonTextColor() { return null; }
    public Integer getValidFieldBorderColor() { return null; }
    public Integer getErrorFieldBorderColor() { return null; }
    public Integer getToolbarTitleColor() { return null; }
    public Integer getToolbarBackgroundColor() { return null; }
    public Integer getTokenCardCVCLayoutBackgroundColor() { return null; }
    public Integer getSwitchThumbColor() { return null; }
    public Integer getSwitchOnTrackColor() { return null; }
    public Drawable getMainButtonBackgroundSelector() { return null; }
}
