package popular.utils;

import e.c.a.v.b_2;

/**
 * Named RGBA color constants, plus helpers that wrap text in inline color markup. Shared
 * instances: changing one changes it everywhere it is used.
 */
public class _Color {

    public static final b_2 alpha_zero = new b_2(1f, 1f, 1f, 0f);
    public static final b_2 white = new b_2(1f, 1f, 1f, 1f);
    public static final b_2 black = new b_2(0f, 0f, 0f, 1f);
    public static final b_2 light_gray = new b_2(.75f, .75f, .75f, 1f);
    /**
     * Same value as light_gray; both spellings are kept.
     */
    public static final b_2 light_grey = new b_2(.75f, .75f, .75f, 1f);
    public static final b_2 gray = new b_2(.5f, .5f, .5f, 1f);
    public static final b_2 grey = new b_2(.5f, .5f, .5f, 1f);
    public static final b_2 dark_gray = new b_2(.25f, .25f, .25f, 1f);
    public static final b_2 dark_dark_gray = new b_2(.125f, .125f, .125f, 1f);
    public static final b_2 dark_grey = new b_2(.25f, .25f, .25f, 1f);
    public static final b_2 light_red = new b_2(1f, .5f, .5f, 1f);
    public static final b_2 red = new b_2(1f, 0f, 0f, 1f);
    public static final b_2 dark_light_red = new b_2(.75f, 0f, 0f, 1f);
    public static final b_2 dark_red = new b_2(.5f, 0f, 0f, 1f);
    public static final b_2 dark_dark_light_red = new b_2(.375f, 0f, 0f, 1f);
    /**
     * Same value as carrot.
     */
    public static final b_2 light_carrot = new b_2(1f, .25f, 0, 1f);
    public static final b_2 carrot = new b_2(1f, .25f, 0, 1f);
    public static final b_2 dark_carrot = new b_2(.5f, .125f, 0, 1f);
    public static final b_2 light_orange = new b_2(1f, .75f, .5f, 1f);
    public static final b_2 orange = new b_2(1f, .5f, 0f, 1f);
    public static final b_2 dark_orange = new b_2(.5f, .25f, 0f, 1f);
    public static final b_2 brown = new b_2(.375f, .1875f, 0f, 1f);
    public static final b_2 light_ease_yellow = new b_2(1, .875f, .5f, 1f);
    public static final  b_2 ease_yellow = new b_2(1, .75f, 0, 1f);
    public static final  b_2 dark_ease_yellow = new b_2(.5f, .375f, 0f, 1f);
    public static final b_2 light_yellow = new b_2(1, 1, .5f, 1f);
    public static final b_2 yellow = new b_2(1, .92f, .016f, 1);
    public static final b_2 dark_light_yellow = new b_2(.75f, .69f, .012f, 1f);
    public static final b_2 dark_yellow = new b_2(.5f, .46f, .008f, 1f);
    public static final b_2 dark_dark_light_yellow = new b_2(.375f, .345f, .006f, 1f);
    public static final b_2 dark_dark_yellow = new b_2(.25f, .23f, .004f, 1f);
    public static final b_2 light_banana = new b_2(.875f, 1f, .5f, 1f);
    public static final b_2 banana = new b_2(.75f, 1f, 0f, 1f);
    public static final b_2 dark_banana = new b_2(.375f, .5f, 0f, 1f);
    public static final b_2 light_green = new b_2(.5f, 1f, .5f, 1f);
    public static final b_2 green = new b_2(0f, 1f, 0f, 1f);
    public static final b_2 dark_light_green = new b_2(0f, .75f, 0f, 1f);
    public static final b_2 dark_green = new b_2(0f, .5f, 0f, 1f);
    public static final b_2 dark_dark_light_green = new b_2(0f, .375f, 0f, 1f);
    public static final b_2 dark_dark_green = new b_2(0f, .25f, 0f, 1f);
    public static final b_2 pale_green = new b_2(0f, 1f, .5f, 1f);
    public static final b_2 dark_pale_green = new b_2(0f, .5f, .25f, 1f);
    public static final b_2 light_cyan = new b_2(.5f, 1f, 1f, 1f);
    public static final b_2 cyan = new b_2(0, 1, 1, 1f);
    public static final b_2 dark_cyan = new b_2(0, .5f, .5f, 1f);
    public static final b_2 light_cloud_blue = new b_2(.5f, .875f, 1f, 1f);
    public static final b_2 cloud_blue = new b_2(0f, .75f, 1f, 1f);
    public static final b_2 dark_cloud_blue = new b_2(0f, .375f, .5f, 1f);
    /**
     * Same value as dark_cloud_blue.
     */
    public static final b_2 ice = new b_2(0f, .375f, .5f, 1f);
    public static final b_2 light_pale_blue = new b_2(.5f, .6875f, 1f, 1f);
    public static final b_2 pale_blue = new b_2(0f, .375f, 1f, 1f);
    public static final b_2 dark_pale_blue = new b_2(0f, .1875f, .5f, 1f);
    public static final b_2 light_blue = new b_2(.5f, .5f, 1f, 1f);
    public static final b_2 blue = new b_2(0f, 0f, 1f, 1f);
    public static final b_2 dark_blue = new b_2(0f, 0f, .5f, 1f);
    public static final b_2 light_violet = new b_2(.75f, .5f, 1f, 1f);
    public static final b_2 violet = new b_2(.5f, 0f, 1f, 1f);
    public static final b_2 dark_violet = new b_2(.25f, 0f, .5f, 1f);
    public static final b_2 light_purple = new b_2(.875f, .5f, 1f, 1f);
    public static final b_2 purple = new b_2(.75f, 0f, 1f, 1f);
    public static final b_2 dark_purple = new b_2(.375f, 0f, .5f, 1f);
    public static final b_2 light_magenta = new b_2(1f, .5f, 1f, 1f);
    public static final b_2 magenta = new b_2(1f, 0f, 1f, 1f);
    public static final b_2 dark_magenta = new b_2(.5f, 0f, .5f, 1f);
    /**
     * The pink values match the magenta ones.
     */
    public static final b_2 light_pink = new b_2(1f, .5f, 1f, 1f);
    public static final b_2 pink = new b_2(1f, 0f, 1f, 1f);
    public static final b_2 dark_pink = new b_2(.5f, 0f, .5f, 1f);
    public static final b_2 light_rose = new b_2(1f, .5f, .75f, 1f);
    public static final b_2 rose = new b_2(1f, 0f, .5f, 1f);
    public static final b_2 dark_rose = new b_2(.5f, 0f, .25f, 1f);


    /**
     * Trims the last two characters of the color string, so a string like "ff8000ff" becomes
     * "#ff8000".
     */
    public static final String ColorToHex(b_2 color){
        String tmp = color.toString();
        return "#"+tmp.substring(0,tmp.length()-2);
    }


    public static final String Inline(b_2 color){
        return "["+ColorToHex(color)+"]";
    }

    /**
     * When the color equals b_2.a, the text is returned without markup; otherwise it is wrapped as
     * "[#rrggbb]text[]", where "[]" closes the color.
     */
    public static final String Inline(b_2 color,Object b){
        if(color.equals(b_2.a)) return b.toString();
        return Inline(color)+b+"[]";
    }


//Big List
public static final String alpha_zero(Object b){return Inline(alpha_zero,b);}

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

public static final String white(Object b){return Inline(white,b);}

public static final String yellow(Object b){return Inline(yellow,b);}

}
