/*
 * Holds a private int that each instance helper toggles by XOR with its own constant before doing
 * a small fixed job: comparing successive clock reads and printing the outcome, returning a fresh
 * Date, running an empty counting loop, or throwing a wrapped exception. The static printGreeting
 * methods only print a fixed line and cannot reach that int. No method calls another, so the
 * helpers may be called in any order. Because XOR commutes, the resulting int depends only on
 * whether each helper ran an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class DemoHelper {
	/**
	 * Zero for a new instance and changed only by XOR with constants no larger than 0x62, all
	 * below 0x80, so it stays within 0..0x7f. Example: checkTimeDirection gives 0x38, then
	 * getCurrentDate gives 0x38 ^ 0x28 = 0x10.
	 */
	private int state;
	/**
	 * Prints exactly one of three lines. The second clock read tests for a backwards step, and the
	 * else-if reads the clock again, so the equality test uses a third read. Example: start 5000,
	 * second read 5000, third read 5001 prints the forward message.
	 */
	void checkTimeDirection() {
    	state ^= 0x38;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds. The constant 0x28
     * is shared with checkTimeDirection15, so running both once restores state.
     */
    Date getCurrentDate() {
    	state ^= 0x28;
        return new Date();
    }

    /**
     * Catching the checked Exception and rethrowing it wrapped lets the method throw without
     * declaring it. The method never returns normally, and the RuntimeException's cause carries
     * the message "Failed".
     */
    void throwFailure() {
    	state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkTimeDirection1, checkTimeDirection6 and checkTimeDirection13 all XOR 0x33. Calling any
     * two of them cancels out, while calling all three leaves a net 0x33.
     */
    void checkTimeDirection1() {
    	state ^= 0x33;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, which may therefore be null or empty, and prints one line to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }
    
    void throwFailure2() {
    	state ^= 0x55;
    	try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate2() {
    	state ^= 0x3a;
        return new Date();
    }

    void throwFailure3() {
    	state ^= 0x44;
    	try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection2() {
    	state ^= 4;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection3() {
    	state ^= 0x24;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection4() {
    	// XOR with 1 flips only the lowest bit, so this helper switches state between even and
    	// odd, for example 0x10 to 0x11 and back.
    	state ^= 1;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection6() {
    	state ^= 0x33;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }
    
    void checkTimeDirection7() {
    	state ^= 0x34;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR with 0x41 is applied before the exception is raised, so state keeps the change even
     * though the call fails; for example, 0x10 becomes 0x51.
     */
    void throwFailure4() {
    	state ^= 0x41;
    	try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate3() {
    	state ^= 0x3d;
        return new Date();
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection8() {
    	state ^= 0x49;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection9() {
    	state ^= 0x1e;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection10() {
    	state ^= 0xd;
        long start = System.currentTimeMillis();

        // Wall-clock time can be set back between the first two reads; only then does the
        // backwards message print.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection11() {
    	state ^= 0x27;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection12() {
    	state ^= 0x23;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection13() {
    	state ^= 0x33;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate4() {
    	state ^= 0x36;
        return new Date();
    }

    void checkTimeDirection14() {
    	state ^= 0x2d;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection15() {
    	state ^= 0x28;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection16() {
    	state ^= 0xa;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Since the exception always escapes, statements after a call to this method in the same block
     * run only if the caller catches RuntimeException around it.
     */
    void throwFailure5() {
    	state ^= 0x3c;
    	try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is the empty statement after the for header, and i ends at 10 and is
     * discarded. The XOR with 0x40, which sets or clears bit 6 only, is therefore the method's
     * sole effect.
     */
    void runEmptyLoop() {
    	state ^= 0x40;
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop2() {
    	state ^= 0x2f;
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop3() {
    	// Example starting from 0x10: 0x10 ^ 0x62 = 0x72.
    	state ^= 0x62;
        for (int i = 0; i < 10; i++);
    }
}
