/*
 * Holds one mutable static flag that callers may change at runtime, so tests reset it.
 */
package rendavik.cs.com.rendavik.common;

public class Constants {
    public static boolean ISH5PAGESDK = false;
}
