/*
 * Named RGBA constants, plus helpers that wrap text in libGDX font color markup. ColorToHex turns
 * a color into "#rrggbb", Inline builds the "[#rrggbb]" tag and closes it with "[]", and each
 * named helper applies Inline with the constant of the same name. The tags only take effect on a
 * BitmapFont with markup enabled.
 */
package popular.utils;

import com.badlogic.gdx.graphics.Color;

public class _Color {

    /**
     * White with zero alpha. The markup drops alpha, so its tag is "[#ffffff]".
     */
    public static final Color alpha_zero = new Color(1f, 1f, 1f, 0f);
    /**
     * Equal to Color.WHITE, so white(b) returns the text without a tag.
     */
    public static final Color white = new Color(1f, 1f, 1f, 1f);
    /**
     * Its tag is "[#000000]".
     */
    public static final Color black = new Color(0f, 0f, 0f, 1f);
    public static final Color light_gray = new Color(.75f, .75f, .75f, 1f);
    /**
     * light_grey and light_gray, grey and gray, and dark_grey and dark_gray each hold the same
     * values under two spellings.
     */
    public static final Color light_grey = new Color(.75f, .75f, .75f, 1f);
    public static final Color gray = new Color(.5f, .5f, .5f, 1f);
    public static final Color grey = new Color(.5f, .5f, .5f, 1f);
    public static final Color dark_gray = new Color(.25f, .25f, .25f, 1f);
    /**
     * Half of dark_gray and a quarter of gray.
     */
    public static final Color dark_dark_gray = new Color(.125f, .125f, .125f, 1f);
    public static final Color dark_grey = new Color(.25f, .25f, .25f, 1f);
    /**
     * light_red is red halfway to white, and the dark red variants scale red by 0.75, 0.5 and
     * 0.375.
     */
    public static final Color light_red = new Color(1f, .5f, .5f, 1f);
    public static final Color red = new Color(1f, 0f, 0f, 1f);
    public static final Color dark_light_red = new Color(.75f, 0f, 0f, 1f);
    public static final Color dark_red = new Color(.5f, 0f, 0f, 1f);
    public static final Color dark_dark_light_red = new Color(.375f, 0f, 0f, 1f);
    /**
     * light_carrot holds the same value as carrot, and dark_carrot is carrot halved.
     */
    public static final Color light_carrot = new Color(1f, .25f, 0, 1f);
    public static final Color carrot = new Color(1f, .25f, 0, 1f);
    public static final Color dark_carrot = new Color(.5f, .125f, 0, 1f);
    public static final Color light_orange = new Color(1f, .75f, .5f, 1f);
    public static final Color orange = new Color(1f, .5f, 0f, 1f);
    public static final Color dark_orange = new Color(.5f, .25f, 0f, 1f);
    /**
     * Orange scaled by 0.375, which is three quarters of dark_orange.
     */
    public static final Color brown = new Color(.375f, .1875f, 0f, 1f);
    public static final Color light_ease_yellow = new Color(1, .875f, .5f, 1f);
    public static final  Color ease_yellow = new Color(1, .75f, 0, 1f);
    public static final  Color dark_ease_yellow = new Color(.5f, .375f, 0f, 1f);
    public static final Color light_yellow = new Color(1, 1, .5f, 1f);
    /**
     * Every channel in the yellow family is scaled: dark_light_yellow is 0.75 times yellow (.92 ×
     * .75 = .69), then dark_yellow 0.5, dark_dark_light_yellow 0.375 and dark_dark_yellow 0.25.
     */
    public static final Color yellow = new Color(1, .92f, .016f, 1);
    public static final Color dark_light_yellow = new Color(.75f, .69f, .012f, 1f);
    public static final Color dark_yellow = new Color(.5f, .46f, .008f, 1f);
    public static final Color dark_dark_light_yellow = new Color(.375f, .345f, .006f, 1f);
    public static final Color dark_dark_yellow = new Color(.25f, .23f, .004f, 1f);
    /**
     * Halfway between banana and white: (.75 + 1) / 2 = .875 and (0 + 1) / 2 = .5.
     */
    public static final Color light_banana = new Color(.875f, 1f, .5f, 1f);
    public static final Color banana = new Color(.75f, 1f, 0f, 1f);
    public static final Color dark_banana = new Color(.375f, .5f, 0f, 1f);
    /**
     * The green family uses the same factors as yellow: 0.75, 0.5, 0.375 and 0.25 of green.
     */
    public static final Color light_green = new Color(.5f, 1f, .5f, 1f);
    public static final Color green = new Color(0f, 1f, 0f, 1f);
    public static final Color dark_light_green = new Color(0f, .75f, 0f, 1f);
    public static final Color dark_green = new Color(0f, .5f, 0f, 1f);
    public static final Color dark_dark_light_green = new Color(0f, .375f, 0f, 1f);
    public static final Color dark_dark_green = new Color(0f, .25f, 0f, 1f);
    public static final Color pale_green = new Color(0f, 1f, .5f, 1f);
    /**
     * dark_pale_green is pale_green halved.
     */
    public static final Color dark_pale_green = new Color(0f, .5f, .25f, 1f);
    public static final Color light_cyan = new Color(.5f, 1f, 1f, 1f);
    public static final Color cyan = new Color(0, 1, 1, 1f);
    public static final Color dark_cyan = new Color(0, .5f, .5f, 1f);
    public static final Color light_cloud_blue = new Color(.5f, .875f, 1f, 1f);
    public static final Color cloud_blue = new Color(0f, .75f, 1f, 1f);
    public static final Color dark_cloud_blue = new Color(0f, .375f, .5f, 1f);
    /**
     * Holds the same value as dark_cloud_blue.
     */
    public static final Color ice = new Color(0f, .375f, .5f, 1f);
    /**
     * pale_blue halfway to white, with green at (.375 + 1) / 2 = .6875.
     */
    public static final Color light_pale_blue = new Color(.5f, .6875f, 1f, 1f);
    public static final Color pale_blue = new Color(0f, .375f, 1f, 1f);
    public static final Color dark_pale_blue = new Color(0f, .1875f, .5f, 1f);
    public static final Color light_blue = new Color(.5f, .5f, 1f, 1f);
    public static final Color blue = new Color(0f, 0f, 1f, 1f);
    public static final Color dark_blue = new Color(0f, 0f, .5f, 1f);
    /**
     * light_violet lies halfway between violet and white, and dark_violet is violet halved.
     */
    public static final Color light_violet = new Color(.75f, .5f, 1f, 1f);
    public static final Color violet = new Color(.5f, 0f, 1f, 1f);
    public static final Color dark_violet = new Color(.25f, 0f, .5f, 1f);
    public static final Color light_purple = new Color(.875f, .5f, 1f, 1f);
    public static final Color purple = new Color(.75f, 0f, 1f, 1f);
    public static final Color dark_purple = new Color(.375f, 0f, .5f, 1f);
    public static final Color light_magenta = new Color(1f, .5f, 1f, 1f);
    public static final Color magenta = new Color(1f, 0f, 1f, 1f);
    public static final Color dark_magenta = new Color(.5f, 0f, .5f, 1f);
    /**
     * The pink trio holds the same values as the magenta trio, so pink(b) and magenta(b) give the
     * same markup.
     */
    public static final Color light_pink = new Color(1f, .5f, 1f, 1f);
    public static final Color pink = new Color(1f, 0f, 1f, 1f);
    public static final Color dark_pink = new Color(.5f, 0f, .5f, 1f);
    /**
     * light_rose is rose halfway to white, and dark_rose is rose halved.
     */
    public static final Color light_rose = new Color(1f, .5f, .75f, 1f);
    public static final Color rose = new Color(1f, 0f, .5f, 1f);
    public static final Color dark_rose = new Color(.5f, 0f, .25f, 1f);


    public static final String ColorToHex(Color color){
        // libGDX Color.toString() gives eight hex digits, rrggbbaa. Dropping the last two removes
        // alpha, so white gives "#ffffff" and red gives "#ff0000".
        String tmp = color.toString();
        return "#"+tmp.substring(0,tmp.length()-2);
    }


    /**
     * This returns the opening tag only; the caller closes it with "[]".
     */
    public static final String Inline(Color color){
        return "["+ColorToHex(color)+"]";
    }

    /**
     * When the color equals Color.WHITE, the text is returned without markup; otherwise it is wrapped as
     * "[#rrggbb]text[]", where "[]" closes the color.
     */
    public static final String Inline(Color color,Object b){
        // A null b throws here for white, but any other color writes it as "null".
        if(color.equals(Color.WHITE)) return b.toString();
        return Inline(color)+b+"[]";
    }


//Big List
public static final String alpha_zero(Object b){return Inline(alpha_zero,b);}

/**
 * Each helper passes its text to Inline with the constant of the same name; for example, red(5)
 * returns "[#ff0000]5[]".
 */
public static final String banana(Object b){return Inline(banana,b);}

public static final String black(Object b){return Inline(black,b);}

public static final String blue(Object b){return Inline(blue,b);}

public static final String brown(Object b){return Inline(brown,b);}

public static final String carrot(Object b){return Inline(carrot,b);}

public static final String cloud_blue(Object b){return Inline(cloud_blue,b);}

public static final String cyan(Object b){return Inline(cyan,b);}

public static final String dark_banana(Object b){return Inline(dark_banana,b);}

public static final String dark_blue(Object b){return Inline(dark_blue,b);}

public static final String dark_carrot(Object b){return Inline(dark_carrot,b);}

public static final String dark_cloud_blue(Object b){return Inline(dark_cloud_blue,b);}

public static final String dark_cyan(Object b){return Inline(dark_cyan,b);}

public static final String dark_dark_green(Object b){return Inline(dark_dark_green,b);}

public static final String dark_dark_light_green(Object b){return Inline(dark_dark_light_green,b);}

public static final String dark_dark_light_red(Object b){return Inline(dark_dark_light_red,b);}

public static final String dark_dark_light_yellow(Object b){return Inline(dark_dark_light_yellow,b);}

public static final String dark_dark_yellow(Object b){return Inline(dark_dark_yellow,b);}

public static final String dark_ease_yellow(Object b){return Inline(dark_ease_yellow,b);}

/**
 * Each .25 channel gives 255 × .25 = 63.75, truncated to 63, so the tag is "[#3f3f3f]".
 */
public static final String dark_gray(Object b){return Inline(dark_gray,b);}

public static final String dark_green(Object b){return Inline(dark_green,b);}

public static final String dark_light_green(Object b){return Inline(dark_light_green,b);}

public static final String dark_light_red(Object b){return Inline(dark_light_red,b);}

public static final String dark_light_yellow(Object b){return Inline(dark_light_yellow,b);}

public static final String dark_magenta(Object b){return Inline(dark_magenta,b);}

public static final String dark_orange(Object b){return Inline(dark_orange,b);}

public static final String dark_pale_blue(Object b){return Inline(dark_pale_blue,b);}

public static final String dark_pale_green(Object b){return Inline(dark_pale_green,b);}

public static final String dark_pink(Object b){return Inline(dark_pink,b);}

public static final String dark_purple(Object b){return Inline(dark_purple,b);}

public static final String dark_red(Object b){return Inline(dark_red,b);}

public static final String dark_rose(Object b){return Inline(dark_rose,b);}

public static final String dark_violet(Object b){return Inline(dark_violet,b);}

public static final String dark_yellow(Object b){return Inline(dark_yellow,b);}

public static final String ease_yellow(Object b){return Inline(ease_yellow,b);}

/**
 * 255 × .5 = 127.5 truncates to 127, so the tag is "[#7f7f7f]".
 */
public static final String gray(Object b){return Inline(gray,b);}

public static final String green(Object b){return Inline(green,b);}

public static final String ice(Object b){return Inline(ice,b);}

public static final String light_banana(Object b){return Inline(light_banana,b);}

public static final String light_blue(Object b){return Inline(light_blue,b);}

public static final String light_carrot(Object b){return Inline(light_carrot,b);}

public static final String light_cloud_blue(Object b){return Inline(light_cloud_blue,b);}

public static final String light_cyan(Object b){return Inline(light_cyan,b);}

public static final String light_ease_yellow(Object b){return Inline(light_ease_yellow,b);}

public static final String light_gray(Object b){return Inline(light_gray,b);}

public static final String light_green(Object b){return Inline(light_green,b);}

public static final String light_magenta(Object b){return Inline(light_magenta,b);}

public static final String light_orange(Object b){return Inline(light_orange,b);}

public static final String light_pale_blue(Object b){return Inline(light_pale_blue,b);}

public static final String light_pink(Object b){return Inline(light_pink,b);}

public static final String light_purple(Object b){return Inline(light_purple,b);}

public static final String light_red(Object b){return Inline(light_red,b);}

public static final String light_rose(Object b){return Inline(light_rose,b);}

public static final String light_violet(Object b){return Inline(light_violet,b);}

public static final String light_yellow(Object b){return Inline(light_yellow,b);}

public static final String magenta(Object b){return Inline(magenta,b);}

public static final String orange(Object b){return Inline(orange,b);}

public static final String pale_blue(Object b){return Inline(pale_blue,b);}

public static final String pale_green(Object b){return Inline(pale_green,b);}

public static final String pink(Object b){return Inline(pink,b);}

public static final String purple(Object b){return Inline(purple,b);}

public static final String red(Object b){return Inline(red,b);}

public static final String rose(Object b){return Inline(rose,b);}

public static final String violet(Object b){return Inline(violet,b);}

/**
 * White equals Color.WHITE, so the text comes back unchanged.
 */
public static final String white(Object b){return Inline(white,b);}

/**
 * 255 × .92 = 234.6 truncates to 234 and 255 × .016 truncates to 4, so the tag is "[#ffea04]".
 */
public static final String yellow(Object b){return Inline(yellow,b);}

}
