package Tool;

/**
 * 计算两点之间直线上的整数坐标
 */
public class PointOrPoint {

	private static int[] kx;
	private static int[] ky;

	/**
	 * Works out the points from (x1, y1) to (x2, y2), both ends included, one point per step
	 * along the longer axis. Each call makes new arrays.
	 */
	public static void setPoint(int x1, int y1, int x2, int y2) {
		int dx = x2 - x1;
		int dy = y2 - y1;
		int n = Math.max(Math.abs(dx), Math.abs(dy));
		kx = new int[n + 1];
		ky = new int[n + 1];
		for (int i = 0; i <= n; i++) {
			kx[i] = x1 + (n == 0 ? 0 : Math.round((float) dx * i / n));
			ky[i] = y1 + (n == 0 ? 0 : Math.round((float) dy * i / n));
		}
	}

	public static int[] getKx() {
		return kx;
	}

	public static int[] getKy() {
		return ky;
	}
}
