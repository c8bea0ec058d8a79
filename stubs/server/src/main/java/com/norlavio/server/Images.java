// Stand-in for the app's backend server, which can't be had here: plain pictures for the seed's
// image URLs and share posters, so every URL the server hands out loads.
package com.norlavio.server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

final class Images {
    private Images() {}

    /** A w×h PNG whose colours derive from the name: a base colour with a lighter band. */
    static byte[] png(String name, int w, int h) {
        int hash = name.hashCode();
        Color c = Color.getHSBColor((hash & 0xffff) / 65535f, 0.45f, 0.85f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.setColor(c.brighter());
        g.fillRect(0, h * 2 / 3, w, h / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
