/*
 * Offers the same set of behaviours over a private field stateC: returning a new Date, throwing a
 * wrapped exception, printing a greeting, printing the result of comparing clock readings, or
 * running an empty loop. No method depends on another or on call order. Every instance method
 * flips stateC with its own fixed mask first. The static print methods leave it alone, so only the
 * parity of each mask's use decides the field's value.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class DateHelper3 {
    /**
     * Starts at 0 and stays within 0 to 127, since every mask below is under 0x80. dateNowN,
     * dateNowQ and dateNowT all use 0x42, so calling all three flips stateC exactly as one of them
     * would: 0 ^ 0x42 ^ 0x42 ^ 0x42 = 0x42.
     */
    private int stateC;

    Date dateNowK() {
        // A new Date is built on every call, so callers never share an instance. stateC is flipped
        // by 0x55 before the object is made.
        stateC ^= 0x55; return new Date();
    }

    void throwWrappedP() {
        // The Exception thrown here is caught at once and rethrown inside an unchecked
        // RuntimeException. The method therefore always ends abruptly, but only after stateC has
        // been flipped by 0x60.
        stateC ^= 0x60; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    void throwWrappedQ() {
        stateC ^= 0x33; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    public static void printHelloO(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        // Each condition reads the clock again, so t is compared against a second reading for the
        // backward case and a third for the equal case.
        stateC ^= 0x44; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            // Reached only if the second reading is earlier than t, which needs the wall clock to
            // be set back between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            // Taken when the second reading was not earlier than t and the third reading is not
            // equal to t.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloP(String[] args) {
        System.out.println("Hello");
    }

    Date dateNowL() {
        stateC ^= 0x4d; return new Date();
    }

    Date dateNowM() {
        stateC ^= 0x41; return new Date();
    }

    public static void printHelloQ(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMark() {
        // checkClockMark and checkClockPace share the mask 0x0f, so calling both leaves stateC as
        // it was. For example, 0x42 ^ 0x0f = 0x4d and 0x4d ^ 0x0f = 0x42.
        stateC ^= 0x0f; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedR() {
        stateC ^= 0x2b; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    Date dateNowN() {
        stateC ^= 0x42; return new Date();
    }

    void throwWrappedS() {
        stateC ^= 0x0e; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    void checkClockPace() {
        stateC ^= 0x0f; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloR(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedT() {
        stateC ^= 0x45; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    public static void printHelloS(String[] args) {
        System.out.println("Hello");
    }

    Date dateNowO() {
        stateC ^= 0x51; return new Date();
    }

    public static void printHelloT(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedU() {
        stateC ^= 0x63; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    void checkClockEdge() {
        stateC ^= 0x54; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHalt() {
        stateC ^= 0x55; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        stateC ^= 0x60; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNowP() {
        stateC ^= 0x44; return new Date();
    }

    Date dateNowQ() {
        stateC ^= 0x42; return new Date();
    }

    Date dateNowR() {
        // Flips stateC by 0x06 and returns the current time as a new Date.
        stateC ^= 0x06; return new Date();
    }

    void checkClockLoop() {
        stateC ^= 0x35; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of stateC, and args is ignored, so null or empty input does not
     * throw.
     */
    public static void printHelloU(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloV(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelay() {
        stateC ^= 0x16; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNowS() {
        stateC ^= 0x28; return new Date();
    }

    Date dateNowT() {
        stateC ^= 0x42; return new Date();
    }

    void throwWrappedV() {
        stateC ^= 0x5b; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    public static void printHelloW(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloX(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopU() {
        // The for statement has no body, so it only counts i from 0 to 9, and stateC's XOR is the
        // one lasting change.
        stateC ^= 0x4d; for (int i = 0; i < 10; i++ );
    }

    void spinLoopV() {
        stateC ^= 0x55; for (int i = 0; i < 10; i++ );
    }

    void spinLoopW() {
        stateC ^= 0x57; for (int i = 0; i < 10; i++ );
    }

    void spinLoopX() {
        stateC ^= 0x37; for (int i = 0; i < 10; i++ );
    }

    void spinLoopY() {
        // spinLoopX and spinLoopY both use 0x37, so running one after the other in either order
        // restores stateC.
        stateC ^= 0x37; for (int i = 0; i < 10; i++ );
    }
}
