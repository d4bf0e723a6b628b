/*
 * Holds the same four kinds of routine as a probe set: Date-returning methods, clock-ordering
 * checks that print one of three messages, methods that always throw a RuntimeException wrapping a
 * checked Exception, and empty ten-step loops. Every instance method XORs a fixed constant into
 * the private flags field before doing anything else, so the field ends as the XOR of all
 * constants from calls made so far. The static print methods share no state with the instance
 * methods. No method calls another or needs a particular order.
 */
package com.elvedor.android.mmjy.timing14;

public class ClockProbe {

	// toggled by each instance method
	private int flags;

	/**
	 * Returns a newly built Date holding the time of the call. Later calls build their own object
	 * and never alter this one.
	 */
	java.util.Date probeDateA() {
		flags ^= 47;
		return new java.util.Date();
	}

	java.util.Date probeDateB() {
		flags ^= 48;
		return new java.util.Date();
	}

	/**
	 * Shares 34 with probeClockE, so one call of each leaves flags as it was.
	 */
	java.util.Date probeDateI() {
		flags ^= 34;
		return new java.util.Date();
	}

	/**
	 * Always throws: the checked Exception is caught at once and rethrown wrapped. Callers
	 * therefore see an unchecked RuntimeException, whose cause carries the message "Failed", and
	 * need no throws clause. The toggle above runs before the throw.
	 */
	void throwProbeError() {
		flags ^= 70;
		try {
			throw new Exception("Failed");
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	java.util.Date probeDateD() {
		flags ^= 10;
		return new java.util.Date();
	}

	java.util.Date probeDateE() {
		flags ^= 40;
		return new java.util.Date();
	}

	/**
	 * Compares start against two further clock reads. If the clock moves back before the first
	 * read, the first message prints. If both later reads equal start, the second prints, and any
	 * forward tick in between gives the third.
	 */
	void probeClockA() {
		flags ^= 28;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClockB() {
		flags ^= 42;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and ignores args. It prints the same line as the other greeting methods and leaves
	 * flags alone.
	 */
	public static void printProbe(String[] args) {
		System.out.println("Hello");
	}

	void probeClockC() {
		flags ^= 15;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwProbeFault() {
		flags ^= 3;
		try {
			throw new Exception("Failed");
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public static void printProbeGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void greetProbe(String[] args) {
		System.out.println("Hello");
	}

	void probeClockD() {
		flags ^= 46;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClockE() {
		flags ^= 34;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwProbeAbort() {
		flags ^= 29;
		try {
			throw new Exception("Failed");
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * The failure comes only after flags changes, so a caller that catches the RuntimeException
	 * still sees the value XORed with 82.
	 */
	void throwProbeTrip() {
		flags ^= 82;
		try {
			throw new Exception("Failed");
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void probeClockF() {
		flags ^= 75;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClockG() {
		flags ^= 75;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void announceProbe(String[] args) {
		System.out.println("Hello");
	}

	void probeClockH() {
		flags ^= 51;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayProbeHello(String[] args) {
		System.out.println("Hello");
	}

	void throwProbeCrash() {
		flags ^= 42;
		try {
			throw new Exception("Failed");
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void throwProbeBreak() {
		flags ^= 48;
		try {
			throw new Exception("Failed");
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public static void printProbeBanner(String[] args) {
		System.out.println("Hello");
	}

	public static void printProbeNote(String[] args) {
		System.out.println("Hello");
	}

	public static void printProbeMessage(String[] args) {
		System.out.println("Hello");
	}

	java.util.Date probeDateF() {
		flags ^= 20;
		return new java.util.Date();
	}

	void probeClockI() {
		flags ^= 94;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	java.util.Date probeDateG() {
		flags ^= 19;
		return new java.util.Date();
	}

	java.util.Date probeDateH() {
		flags ^= 38;
		return new java.util.Date();
	}

	/**
	 * The loop body is empty and i is unused, so apart from the toggle the method does nothing
	 * observable.
	 */
	void spinProbeA() {
		flags ^= 60;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinProbeB() {
		flags ^= 85;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinProbeC() {
		flags ^= 21;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * spinProbeB and spinProbeJ both use 85, so calling both restores flags, and spinProbeE and
	 * spinProbeH do the same with 36.
	 */
	void spinProbeJ() {
		flags ^= 85;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinProbeE() {
		flags ^= 36;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinProbeF() {
		flags ^= 32;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinProbeG() {
		flags ^= 6;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinProbeH() {
		flags ^= 36;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * From a zeroed field, one call leaves flags at 35 and a second call brings it back to 0.
	 */
	void spinProbeI() {
		flags ^= 35;
		for (int i = 0; i < 10; i++) {
		}
	}

}
