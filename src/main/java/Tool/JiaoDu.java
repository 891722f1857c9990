package Tool;

/**
 * 计算角度
 */
public class JiaoDu {

	/**
	 * The direction from the first point to the second in whole degrees, counter-clockwise as seen
	 * on the screen, where y grows downward.
	 */
	public static int getJiaoDu(int x1, int y1, int x2, int y2) {
		return (int) Math.round(Math.toDegrees(Math.atan2(y1 - y2, x2 - x1)));
	}
}
