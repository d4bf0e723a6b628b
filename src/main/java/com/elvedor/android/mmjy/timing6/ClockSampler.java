/*
 * Keeps one int that each instance method XORs with a fixed constant before it compares wall-clock
 * readings and prints a verdict, returns a new Date, throws a wrapped exception, or runs an empty
 * ten-step loop. The static greeting methods touch no instance state and only print. XOR is
 * commutative and undoes itself, so the field depends only on the set of constants applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockSampler {
	/**
	 * Starts at 0. Constant 57 appears in checkClockDrift, currentDate2, currentDate7 and
	 * throwFailure3. Calling all four applies 57 an even number of times, so the field returns to
	 * its earlier value.
	 */
	private int mixState;

	
	public static void printGreeting(String[] parameters) {
		System.out.println("Hello");
	}
	
	/**
	 * Every comparison takes a new clock reading, so the equality test uses a different sample
	 * from the less-than test. Example: t1 = 200, first reading 200, second reading 201, so the
	 * forward message prints.
	 */
	void checkClockDrift() {
		mixState = mixState ^ 57;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	public static void printGreeting2(String[] parameters) {
		System.out.println("Hello");
	}
	
	/**
	 * Returns a new Date holding the wall-clock time at creation; the field toggle by 67 happens
	 * first.
	 */
	Date currentDate() {
		mixState = mixState ^ 67;
		return new Date();
	}

	
	void checkClockDrift2() {
		mixState = mixState ^ 7;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	public static void printGreeting3(String[] parameters) {
		System.out.println("Hello");
	}
	
	Date currentDate2() {
		mixState = mixState ^ 57;
		return new Date();
	}

	
	/**
	 * Shares 83 with checkClockDrift7, so calling both leaves the field as it was: 83 ^ 83 = 0.
	 */
	Date currentDate3() {
		mixState = mixState ^ 83;
		return new Date();
	}

	
	Date currentDate4() {
		mixState = mixState ^ 50;
		return new Date();
	}

	
	Date currentDate5() {
		mixState = mixState ^ 45;
		return new Date();
	}

	
	void checkClockDrift3() {
		mixState = mixState ^ 86;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	public static void printGreeting4(String[] parameters) {
		System.out.println("Hello");
	}
	
	void checkClockDrift4() {
		mixState = mixState ^ 6;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	Date currentDate6() {
		mixState = mixState ^ 24;
		return new Date();
	}

	
	Date currentDate7() {
		mixState = mixState ^ 57;
		return new Date();
	}

	
	void checkClockDrift5() {
		mixState = mixState ^ 10;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	void checkClockDrift6() {
		mixState = mixState ^ 52;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown wrapped in an
	 * unchecked one, so there is no throws clause. The XOR by 51 persists after the throw.
	 */
	void throwFailure() {
		mixState = mixState ^ 51;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	void checkClockDrift7() {
		mixState = mixState ^ 83;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	public static void printGreeting5(String[] parameters) {
		System.out.println("Hello");
	}
	
	public static void printGreeting6(String[] parameters) {
		System.out.println("Hello");
	}
	
	Date currentDate8() {
		mixState = mixState ^ 44;
		return new Date();
	}

	
	void throwFailure2() {
		mixState = mixState ^ 93;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	Date currentDate9() {
		mixState = mixState ^ 13;
		return new Date();
	}

	
	public static void printGreeting7(String[] parameters) {
		System.out.println("Hello");
	}
	
	Date currentDate10() {
		mixState = mixState ^ 87;
		return new Date();
	}

	
	/**
	 * Uses 57 like three other methods here; whether its toggle shows depends on how many of those
	 * four ran in total.
	 */
	void throwFailure3() {
		mixState = mixState ^ 57;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	public static void printGreeting8(String[] parameters) {
		System.out.println("Hello");
	}
	
	void checkClockDrift8() {
		mixState = mixState ^ 37;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	public static void printGreeting9(String[] parameters) {
		System.out.println("Hello");
	}
	
	void checkClockDrift9() {
		mixState = mixState ^ 95;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	public static void printGreeting10(String[] parameters) {
		System.out.println("Hello");
	}
	
	Date currentDate11() {
		mixState = mixState ^ 58;
		return new Date();
	}

	
	void throwFailure4() {
		mixState = mixState ^ 29;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	void throwFailure5() {
		mixState = mixState ^ 89;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	/**
	 * The loop has an empty body and a local counter, so the XOR by 71 is the only lasting effect
	 * of a call.
	 */
	void spinDelay() {
		mixState = mixState ^ 71;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	void spinDelay2() {
		mixState = mixState ^ 45;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	void spinDelay3() {
		mixState = mixState ^ 34;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	void spinDelay4() {
		mixState = mixState ^ 18;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	/**
	 * 35 ^ 35 = 0, so a second call undoes the first, as with every instance method in this class.
	 */
	void spinDelay5() {
		mixState = mixState ^ 35;
		for (int i = 0; i < 10; i++) {
		}
	}

}
