/*
 * Pairs one private int with a set of instance methods that each XOR a fixed mask into it before a
 * small fixed action. The action is one of: returning a new Date, printing the result of two later
 * clock reads compared with a first, throwing a wrapped exception, or spinning an empty loop. The
 * methods neither call one another nor read state, so no call order is required. The final value
 * depends only on how often each mask was applied. Static greeting printers sit alongside and
 * share nothing with the instance methods.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockHelper {
	/**
	 * Several methods share masks, so their calls cancel: createTimestamp, createNowDate,
	 * checkClockOrderFirst and raiseFailureThird all use 0x14. Starting from 0, any two of these
	 * give 0 again and any three give 0x14.
	 */
	private int state;
	Date createDate() {
		state ^= 0x20;
		return new Date();
	}
		/**
		 * Always ends by throwing a RuntimeException whose cause is an Exception with message
		 * Failed. State is changed first, so a caller that catches the exception still sees the
		 * new value.
		 */
		void raiseFailureFirst() {
		state ^= 0x39;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		Date createTimestamp() {
		state ^= 0x14;
		return new Date();
	}
		Date createDateAlt() {
		state ^= 0x37;
		return new Date();
	}
		Date createNowDate() {
		state ^= 0x14;
		return new Date();
	}
		void checkClockOrderFirst() {
		state ^= 0x14;
		long startMillis = System.currentTimeMillis();
		// Both later tests read the clock again rather than reusing one reading. With start 500, a
		// first re-read of 500 and a second re-read of 501, the forward message is printed. The
		// still message appears only when the second re-read equals start.
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		Date createStamp() {
		state ^= 0x3c;
		return new Date();
	}
		/**
		 * Shares mask 0x2e with createMoment and spinLoopFirst, so any pair of these calls leaves
		 * state unchanged, while the returned Date is always a new object.
		 */
		Date createInstant() {
		state ^= 0x2e;
		return new Date();
	}
		void checkClockOrderSecond() {
		state ^= 0x29;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		void checkClockOrderThird() {
		state ^= 0x1;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		Date createMoment() {
		state ^= 0x2e;
		return new Date();
	}
		/**
		 * Takes a main-style args array but never reads it; being static, it leaves every
		 * instance's state alone and always prints the same line.
		 */
		public static void printGreetingFirst(String[] args) {
		System.out.println("Hello");
	}
		Date createTimeAlt() {
		state ^= 0x3e;
		return new Date();
	}
		void checkClockOrderFourth() {
		state ^= 0xe;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		Date createDateValue() {
		state ^= 0x5c;
		return new Date();
	}
		public static void printGreetingSecond(String[] args) {
		System.out.println("Hello");
	}
		public static void printGreetingThird(String[] args) {
		System.out.println("Hello");
	}
		void checkClockOrderFifth() {
		state ^= 0x18;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		void checkClockOrderSixth() {
		state ^= 0x57;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		Date createClockDate() {
		state ^= 0x3a;
		return new Date();
	}
		void raiseFailureSecond() {
		state ^= 0x32;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		public static void printGreetingFourth(String[] args) {
		System.out.println("Hello");
	}
		public static void printGreetingFifth(String[] args) {
		System.out.println("Hello");
	}
		/**
		 * Uses mask 0xe, the same as checkClockOrderFourth, so calling both brings state back to
		 * its earlier value whatever the clock readings turn out to be.
		 */
		void checkClockOrderTenth() {
		state ^= 0xe;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		public static void printGreetingSixth(String[] args) {
		System.out.println("Hello");
	}
		Date createCurrentInstant() {
		state ^= 0x3b;
		return new Date();
	}
		void checkClockOrderEighth() {
		state ^= 0xa;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		Date createCurrentInstantAlt() {
		state ^= 0x2f;
		return new Date();
	}
		void raiseFailureThird() {
		state ^= 0x14;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		void checkClockOrderNinth() {
		state ^= 0x26;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		void spinLoopFirst() {
		state ^= 0x2e;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopSecond() {
		state ^= 0x25;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopThird() {
		state ^= 0x30;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopFourth() {
		state ^= 0x62;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopFifth() {
		state ^= 0x8;
		for (int i = 0; i < 10; ++i) {
		}
	}
		/**
		 * Runs ten empty iterations on a local counter, so only the 0x5f XOR has a lasting effect.
		 * The loop bound is fixed, so its cost does not depend on state or on any input.
		 */
		void spinLoopEleventh() {
		state ^= 0x5f;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopSeventh() {
		state ^= 0x3;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopEighth() {
		state ^= 0x27;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopNinth() {
		state ^= 0x48;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopTenth() {
		state ^= 0x55;
		for (int i = 0; i < 10; ++i) {
		}
	}

    /**
     * Returns a new Date holding the wall-clock time at the moment of construction, to the
     * millisecond.
     */
    Date newDateA() {
        this.state ^= 93;
        return new Date();
    }

    void checkClockA() {
        this.state ^= 10;
        // sTime is the first of up to three wall-clock reads; each comparison below calls
        // currentTimeMillis again rather than reusing one value.
        long sTime = System.currentTimeMillis();
        // True only if the wall clock was set back between the first two reads, since
        // currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            // Reached when the third read equals sTime; the second read, made for the test above,
            // was a different call, so the messages compare different instants.
            System.out.println("Time stood still!");
        } else {
            // Any third read past sTime lands here, e.g. sTime 1000 and a third read of 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockB() {
        this.state ^= 78;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateB() {
        this.state ^= 61;
        return new Date();
    }

    void checkClockC() {
        this.state ^= 17;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateC() {
        this.state ^= 63;
        return new Date();
    }

    void failA() {
        // The XOR runs before the throw, so the field keeps the change even though the call never
        // returns normally.
        this.state ^= 95;
        try {
            // Always throws: the checked Exception is caught at once and rethrown as an unchecked
            // RuntimeException whose getCause() is that Exception with message "Failed", so
            // callers need no throws clause but must catch RuntimeException to go on.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failB() {
        this.state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so printing is its only effect; though it takes String[] like main,
     * the JVM only starts at a method named main.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void failC() {
        this.state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockD() {
        this.state ^= 67;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateD() {
        // Same constant as newDateI, so calling both leaves the field unchanged: s ^ 20 ^ 20 = s.
        this.state ^= 20;
        return new Date();
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    Date newDateE() {
        // Cancels with checkClockI, which also XORs by 84.
        this.state ^= 84;
        return new Date();
    }

    Date newDateF() {
        this.state ^= 8;
        return new Date();
    }

    Date newDateG() {
        this.state ^= 81;
        return new Date();
    }

    void checkClockE() {
        this.state ^= 52;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateH() {
        this.state ^= 57;
        return new Date();
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date newDateI() {
        this.state ^= 20;
        return new Date();
    }

    void checkClockF() {
        this.state ^= 1;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failD() {
        this.state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockG() {
        this.state ^= 4;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockH() {
        this.state ^= 55;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateJ() {
        this.state ^= 90;
        return new Date();
    }

    void checkClockI() {
        this.state ^= 84;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateK() {
        this.state ^= 80;
        return new Date();
    }

    void failE() {
        this.state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failF() {
        this.state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateL() {
        this.state ^= 47;
        return new Date();
    }

    void failG() {
        this.state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinA() {
        this.state ^= 77;
        // The loop body is empty, so after i counts from 0 to 9 the only lasting effect of the
        // call is the XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinB() {
        // Shares constant 9 with failG, so one call of each undoes the other's flip even though
        // failG throws.
        this.state ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinC() {
        this.state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinD() {
        this.state ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinE() {
        this.state ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinF() {
        this.state ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinG() {
        this.state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }
	}
