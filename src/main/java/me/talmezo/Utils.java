package me.talmezo;

public class Utils {

    /**
     * Turns & colour codes into the § codes the game shows.
     */
    public static String color(String text) {
        // Every & becomes §, even one that starts no code: "Tom & Jo" gives "Tom § Jo".
        return text.replace("&", "§");
    }
}
