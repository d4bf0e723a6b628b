/*
 * Holds a private int that every instance method updates by XOR with its own constant before
 * acting. The scanClock methods read the wall clock several times and print whether it went back,
 * stayed or advanced. The stamp methods return a new Date, the fail methods always throw an
 * unchecked exception, and the spin methods count to ten. The static announce methods use no state
 * and print a fixed greeting. XOR is self-inverse, so after any run the mask equals the XOR of the
 * constants of calls made an odd number of times.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TickDiagnostics {
	/**
	 * Zero at construction. Pairs that cancel include scanClockJitter with scanClockLag (0x42),
	 * scanClockSkew with stampEpoch (0x36), scanClockTick with idleSpin (0x37), scanClockBias with
	 * failJob (0x44), stampStart with failTask (0x50), and failHandle with waitSpin (0x3b).
	 */
	private int tickMask;

	void scanClockDrift() {
		// 7 flips the three low bits: 0 becomes 7, and a following scanClockStall (7 ^ 1) makes it
		// 6.
		this.tickMask ^= 7;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampNow() {
		this.tickMask ^= 0x4d;
		// Every stamp method returns a distinct new Date, so comparing two results by identity is
		// always false, even when their getTime() values are equal.
		return new Date();
	}

	Date stampStart() {
		this.tickMask ^= 0x50;
		return new Date();
	}

	Date stampLast() {
		this.tickMask ^= 6;
		return new Date();
	}

	void scanClockStall() {
		this.tickMask ^= 1;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void scanClockOrder() {
		this.tickMask ^= 0x55;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void scanClockSkew() {
		this.tickMask ^= 0x36;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void scanClockJitter() {
		this.tickMask ^= 0x42;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void scanClockSync() {
		this.tickMask ^= 0x1c;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failBatch() {
		this.tickMask ^= 0x5a;
		try {
			// The exception is built and caught locally, so this method never returns normally.
			// The thrown RuntimeException has this Exception as its cause, and the mask change
			// above is not rolled back.
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void failCheck() {
		this.tickMask ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date stampMark() {
		this.tickMask ^= 0x54;
		return new Date();
	}

	void scanClockTick() {
		this.tickMask ^= 0x37;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failStep() {
		this.tickMask ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void failQueue() {
		this.tickMask ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date stampTick() {
		this.tickMask ^= 0x1e;
		return new Date();
	}

	void scanClockLag() {
		this.tickMask ^= 0x42;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failTask() {
		this.tickMask ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * args is never read; the line goes to standard output.
	 */
	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	public static void announceGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date stampWall() {
		this.tickMask ^= 0x4c;
		return new Date();
	}

	void failJob() {
		this.tickMask ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void failCall() {
		this.tickMask ^= 0x40;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void announceWelcome(String[] args) {
		System.out.println("Hello");
	}

	void scanClockBias() {
		this.tickMask ^= 0x44;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failOp() {
		this.tickMask ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date stampZone() {
		this.tickMask ^= 0x41;
		return new Date();
	}

	public static void announceStart(String[] args) {
		System.out.println("Hello");
	}

	void scanClockWarp() {
		// 0x5b is 0101 1011 in binary, so this flips bits 0, 1, 3, 4 and 6.
		this.tickMask ^= 0x5b;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failSession() {
		this.tickMask ^= 0x3a;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void failLoad() {
		this.tickMask ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date stampEpoch() {
		this.tickMask ^= 0x36;
		return new Date();
	}

	Date stampDay() {
		this.tickMask ^= 0x21;
		return new Date();
	}

	void failHandle() {
		this.tickMask ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void idleSpin() {
		this.tickMask ^= 0x37;
		int j = 0;
		// The test j++ < 10 holds for j = 0 to 9, giving ten empty passes, and j is 11 when the
		// loop exits.
		while (j++ < 10) {
		}
	}

	void holdLoop() {
		this.tickMask ^= 0x18;
		int i = 0;
		while (i++ < 10) {
		}
	}

	void waitSpin() {
		this.tickMask ^= 0x3b;
		int i = 0;
		while (i++ < 10) {
		}
	}

	void pauseSpin() {
		this.tickMask ^= 2;
		int j = 0;
		while (j++ < 10) {
		}
	}

	void burnSpin() {
		// 0x12 ^ 2 = 0x10, so burnSpin after pauseSpin leaves only bit 4 flipped compared with the
		// start.
		this.tickMask ^= 0x12;
		int j = 0;
		while (j++ < 10) {
		}
	}

	void stallSpin() {
		// The last of the counting methods; like the others, it changes nothing but the mask and
		// its own local counter.
		this.tickMask ^= 0x57;
		int i = 0;
		while (i++ < 10) {
		}
	}
}
