// Part of the stand-in for the shop's backend (see ShopServer): pictures for the seed's image paths.
package hddserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * Pictures for the seed's image paths (img/NAME.png): a plain tile whose colour comes from the name.
 * A name ending "_W-H.ext" (promotion badges, whose size the app reads from the name) is drawn W×H.
 */
final class Images {
    static byte[] png(String path) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int h = path.hashCode(), w = 120, ht = 120;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("_(\\d{1,4})-(\\d{1,4})\\.[^./]*$").matcher(path);
        if (m.find()) { w = Math.max(1, Integer.parseInt(m.group(1))); ht = Math.max(1, Integer.parseInt(m.group(2))); }
        BufferedImage img = new BufferedImage(w, ht, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(120 + (h & 0x7f), 120 + ((h >> 8) & 0x7f), 120 + ((h >> 16) & 0x7f)));
        g.fillRect(0, 0, w, ht);
        g.setColor(Color.WHITE);
        g.fillRect(w / 4, ht / 4, w / 2, ht / 2);
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }

    /** The size of png(path), in the picture store's image/info form: {"ImageWidth":{"value":"W"},"ImageHeight":{"value":"H"}}. */
    static ShopServer.J info(String path) throws IOException {
        BufferedImage img = ImageIO.read(new java.io.ByteArrayInputStream(png(path)));
        return ShopServer.j().p("ImageWidth", ShopServer.j().p("value", String.valueOf(img.getWidth()))).p("ImageHeight", ShopServer.j().p("value", String.valueOf(img.getHeight())));
    }
}
