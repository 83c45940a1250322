/*
 * Supplies the picture for a piece from its color and mode, choosing among four images read from
 * PNG files. getImage calls loadImages while isImageLoaded is false. loadImages reads all four
 * files from ./src/resources, relative to the working directory, and if any read there fails it
 * rereads all four from ./resources. If that fails too, the error is printed and any field not yet
 * read stays null, so getImage can return null.
 */
package talviria;

import gameEngine.PModeEnum;
import gameEngine.PlyrEnum;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class PImageFactory {

	private static BufferedImage bpimg = null;
	private static BufferedImage rpimg = null;
	private static BufferedImage bpKimg = null;
	private static BufferedImage rpKimg = null;
	private static boolean isImageLoaded = false;
	
	public static Image getImage(PlyrEnum color, PModeEnum mode) {
		Image piece = null;
		
		if (!isImageLoaded) {
			loadImages();
		}
		
		switch (color) {
			case BLACK:
				if (mode == PModeEnum.STANDARD) {
					piece = bpimg;
				} else if (mode == PModeEnum.KING) {
					piece = bpKimg;
				} else {
					System.out.println("There is no image for pieces of mode [" + mode.toString() + "]");
				}
				break;
			case RED:
				if (mode == PModeEnum.STANDARD) {
					piece = rpimg;
				} else if (mode == PModeEnum.KING) {
					piece = rpKimg;
				} else {
					System.out.println("There is no image for pieces of mode [" + mode.toString() + "]");
				}
				break;
			default:
				System.out.println("There is no image for pieces of colo [" + color.toString() + "]");
				break;
		}	
		
		return piece;
	}
	
	private static void loadImages() {
		try {
			// ImageIO.read returns null, without throwing, when no reader handles the file, which
			// would also leave that image null.
			bpimg = ImageIO.read(new File("./src/resources/BLACK_STD.png"));
			rpimg = ImageIO.read(new File("./src/resources/RED_STD.png"));
			bpKimg = ImageIO.read(new File("./src/resources/BLACK_KING.png"));
			rpKimg = ImageIO.read(new File("./src/resources/RED_KING.png"));
		} catch (IOException e) {
			try {
				bpimg = ImageIO.read(new File("./resources/BLACK_STD.png"));
				rpimg = ImageIO.read(new File("./resources/RED_STD.png"));
				bpKimg = ImageIO.read(new File("./resources/BLACK_KING.png"));
				rpKimg = ImageIO.read(new File("./resources/RED_KING.png"));
			} catch (IOException ioe) {
				System.out.println("I can't find the damn images anywhere.  How are you running this if you aren't using the exploded diretory or tje JAR file?!?");
				System.out.println("Exception occurred reading image:  " + ioe.getMessage());
				ioe.printStackTrace();
			}
		}
	}
}
