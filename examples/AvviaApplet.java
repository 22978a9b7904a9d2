/*
 * Stand-in for the applet's host (a browser or appletviewer, no longer available): it creates
 * Frattali, calls init() and start(), and shows it in an 800x600 frame that exits on close.
 * Run after the build: java -cp target/classes examples/AvviaApplet.java
 */
import javax.swing.JFrame;

public class AvviaApplet {
  public static void main(String[] arg) {
    Frattali applet = new Frattali();
    applet.init();
    applet.start();
    JFrame finestra = new JFrame("Frattali");
    finestra.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    finestra.add(applet);
    finestra.setSize(800, 600);
    finestra.setVisible(true);
  }
}
