/*
 * Probes the wall clock, console output and exception wrapping through small package-private
 * methods. Each instance method first XORs a fixed constant into the per-instance state field and
 * then does one fixed action. The static sayHello methods only print a greeting and never touch
 * that field. XOR is its own inverse, so calling the same method twice returns state to its
 * earlier value. Any sequence of calls ends with the same state whatever their order, and no
 * method has to run before another.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimingProbe {
	/**
	 * Starts at 0 for each new instance and changes only through XOR toggles. For example,
	 * checkClock0 then checkClock3 gives 9 ^ 2 = 11, and checkClock0 once more gives 11 ^ 9 = 2.
	 */
	private int state;

	void checkClock0() {
		state ^= 9;
		// Each comparison below calls currentTimeMillis again, so the branches test separate
		// readings against start. A reading below start needs the wall clock to step back between
		// calls.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// Reached when the second reading was not below start and a third reading still equals
			// it. This is common, because calls within the same millisecond return the same value.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so it cannot reach state. args is never read, so null or empty input prints the same
	 * line.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	void checkClock3() {
		state ^= 2;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWith4() {
		state ^= 75;
		// The toggle on state happens before the throw, so it stays applied even though the caller
		// only sees an exception.
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			// Wrapping the checked exception means the method needs no throws clause. Every call
			// ends here with a RuntimeException whose cause carries the message Failed.
			throw new RuntimeException(ioe);
		}
	}

	void checkClock5() {
		state ^= 23;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate6() {
		// Toggles state, then returns a new Date holding the time at the moment of the call, so
		// each call yields a distinct object.
		state ^= 26;
		return new Date();
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate10() {
		state ^= 87;
		return new Date();
	}

	void failWith11() {
		state ^= 61;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}

	void checkClock12() {
		state ^= 86;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWith13() {
		state ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}

	void checkClock14() {
		state ^= 97;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello15(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello16(String[] args) {
		System.out.println("Hello");
	}

	void checkClock17() {
		state ^= 51;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello18(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty and runs ten times, so the XOR toggle is this method's only lasting
	 * change.
	 */
	void spin21() {
		state ^= 27;
		for (int i = 0; i < 10; i++) {
		}
	}

	void failWith19() {
		state ^= 95;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}

	void failWith20() {
		state ^= 12;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}

	public static void sayHello22(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello23(String[] args) {
		System.out.println("Hello");
	}

	void failWith24() {
		state ^= 74;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}

	public static void sayHello25(String[] args) {
		System.out.println("Hello");
	}

	void failWith26() {
		state ^= 84;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}

	Date currentDate27() {
		state ^= 39;
		return new Date();
	}

	void spin28() {
		state ^= 37;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Uses 23, the same constant as checkClock5. One call of each leaves state unchanged, even
	 * though this one ends in an exception.
	 */
	void failWith29() {
		state ^= 23;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}

	void failWith30() {
		state ^= 54;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}

	public static void sayHello31(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses 9, like checkClock0. Calling both restores state, for example 0 ^ 9 ^ 9 = 0.
	 */
	void spin33() {
		state ^= 9;
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void sayHello32(String[] args) {
		System.out.println("Hello");
	}

	void checkClock35() {
		state ^= 29;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock36() {
		state ^= 61;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello37(String[] args) {
		System.out.println("Hello");
	}

	void spin34() {
		state ^= 20;
		for (int i = 0; i < 10; i++) {
		}
	}

	void failWith38() {
		// As with the other failWith methods, a caller that catches the exception still finds
		// state toggled by 69.
		state ^= 69;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}

	public static void sayHello39(String[] args) {
		System.out.println("Hello");
	}

}
