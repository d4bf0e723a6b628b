/*
 * Provides a mix of small methods: some print a fixed line to standard output, some return a new
 * Date, some always throw a RuntimeException wrapping a checked Exception, and some run a ten-step
 * empty loop. Each instance method XORs a method-specific constant into the private xorState field
 * before the rest of its body runs. The static print methods use no instance data, and the methods
 * do not call one another or depend on any order of calls.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class DelayProbe {

    /**
     * Defaults to 0; every instance method XORs it with its own constant, so the field is the
     * running XOR of all constants applied, and a repeated call undoes the previous one.
     */
    private int xorState;

    /**
     * Compares a baseline clock reading with later ones; since currentTimeMillis is called again
     * inside each condition, the message chosen depends on up to three distinct readings and not
     * on a single elapsed time.
     */
    void checkClockOrder1() {
        xorState ^= 0x36;
        long t0 = System.currentTimeMillis();
        // Reading the wall clock twice can give a smaller second value if the system time is moved
        // back in between; only then is this branch taken.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // The equality test takes its own reading: with t0 = 500, a second reading of 500
            // skips the first branch, and a third reading of 501 fails this test, so the else
            // message prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder2() {
        xorState ^= 0x48;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws; the XOR with 0x25 runs before the exception, so the field changes even though
     * the call fails.
     */
    void throwWrapped1() {
        xorState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked Exception leave a method with no throws clause; callers
            // can get the original, with message "Failed", through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless; args is never used, so any value including null gives the same "Hello"
     * output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        xorState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        xorState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly built Date holding the current time with millisecond precision; no instance
     * is cached or reused between calls.
     */
    Date currentDate1() {
        xorState ^= 0x32;
        return new Date();
    }

    void throwWrapped4() {
        xorState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder3() {
        xorState ^= 0x4;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        xorState ^= 0x2;
        return new Date();
    }

    void checkClockOrder4() {
        xorState ^= 0x49;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder5() {
        xorState ^= 0x15;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder6() {
        xorState ^= 0x8;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder7() {
        xorState ^= 0x3;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        xorState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        xorState ^= 0x50;
        return new Date();
    }

    Date currentDate4() {
        xorState ^= 0x4d;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        xorState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        xorState ^= 0x24;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder8() {
        xorState ^= 0x1d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        xorState ^= 0x1b;
        return new Date();
    }

    void throwWrapped7() {
        xorState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped8() {
        xorState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs an empty ten-pass loop; its constant 0x2b is also used by spinLoop3, so calling both
     * once leaves xorState unchanged.
     */
    void spinLoop1() {
        xorState ^= 0x2b;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop2() {
        xorState ^= 0x2c;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop3() {
        xorState ^= 0x2b;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop4() {
        xorState ^= 0x24;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop5() {
        xorState ^= 0x10;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop6() {
        xorState ^= 0xd;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop7() {
        xorState ^= 0x7;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    /**
     * The last of the spin loops; as with the others, the loop counter is local and only the XOR
     * with 0x41 outlives the call.
     */
    void spinLoop8() {
        xorState ^= 0x41;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }


}
