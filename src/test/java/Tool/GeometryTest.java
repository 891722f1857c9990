/*
 * Checks the stepped lines of PointOrPoint and the screen angles of JiaoDu with fixed coordinates.
 */
package Tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

/** The lines that foes walk and shots fly along, and the angles that shots are drawn at. */
public class GeometryTest {

	@Test
	public void segmentHasOnePointPerStepAlongTheLongerAxisBothEndsIncluded() {
		PointOrPoint.setPoint(800, 370, 270, 390);
		int[] x = PointOrPoint.getKx();
		int[] y = PointOrPoint.getKy();
		// The x span of 530 beats the y span of 20, so there are 530 + 1 points.
		assertEquals(531, x.length);
		assertEquals(800, x[0]);
		assertEquals(370, y[0]);
		assertEquals(270, x[530]);
		assertEquals(390, y[530]);
		// x[1] is 800 + round(-530 * 1 / 530) = 799.
		assertEquals(799, x[1]);

		// y spans 6 and x only 3, so y moves one per point while x rounds along.
		PointOrPoint.setPoint(10, 10, 13, 4); // steep, backwards
		assertArrayEquals(new int[] { 10, 9, 8, 7, 6, 5, 4 }, PointOrPoint.getKy());
		assertEquals(13, PointOrPoint.getKx()[6]);

		PointOrPoint.setPoint(5, 5, 5, 5);
		assertArrayEquals(new int[] { 5 }, PointOrPoint.getKx());
	}

	@Test
	public void everySegmentGetsItsOwnArrays() {
		PointOrPoint.setPoint(0, 0, 3, 0);
		int[] first = PointOrPoint.getKx();
		PointOrPoint.setPoint(0, 0, 3, 0);
		// Each call makes new arrays, so an array taken earlier keeps the old line.
		assertNotSame(first, PointOrPoint.getKx());
		assertArrayEquals(new int[] { 0, 1, 2, 3 }, first);
	}

	@Test
	public void anglesRunCounterClockwiseOnTheScreen() {
		assertEquals(0, JiaoDu.getJiaoDu(100, 100, 200, 100));
		// y grows downward, so the point with the smaller y lies up the screen, at 90 degrees.
		assertEquals(90, JiaoDu.getJiaoDu(100, 100, 100, 0)); // up the screen
		assertEquals(180, JiaoDu.getJiaoDu(100, 100, 0, 100));
		assertEquals(-90, JiaoDu.getJiaoDu(100, 100, 100, 200));
		assertEquals(45, JiaoDu.getJiaoDu(0, 100, 100, 0));
	}
}
