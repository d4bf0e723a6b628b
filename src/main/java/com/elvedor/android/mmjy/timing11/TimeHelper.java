/*
 * Holds independent methods that print a fixed greeting, compare successive wall-clock readings
 * and print the result, return the current time as a Date, throw a wrapped exception, or run an
 * empty ten-step loop. No method calls another, and no call order is required. The only state is
 * the private int stateA. Every instance method first XORs it with its own fixed mask, and the
 * static greeting methods leave it alone. Because XOR undoes itself, stateA after any series of
 * calls depends only on which masks were applied an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeHelper {
    /**
     * Starts at 0, the Java default for an int field. Every mask used below is under 0x80, so only
     * the low seven bits ever flip and the value stays within 0 to 127. For example, throwWrappedA
     * then checkClockOrder gives 0 ^ 0x41 = 0x41, then 0x41 ^ 0x2c = 0x6d.
     */
    private int stateA;

    void throwWrappedA() {
        // The XOR runs before the throw, so stateA changes even though this method never returns
        // normally. The checked Exception is caught on the spot, so no throws clause is needed.
        // Callers always get a RuntimeException whose getCause() is an Exception with message
        // "Failed".
        stateA ^= 0x41; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    void checkClockOrder() {
        // t is only the first of up to three clock readings, because each test below calls
        // currentTimeMillis again instead of reusing one value.
        stateA ^= 0x2c; long t = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch is
        // reachable if the system time is adjusted between the first two readings.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStill() {
        stateA ^= 0x64; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never reads args, so it leaves stateA alone and a null array does not cause an
     * exception.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Each call builds a new Date holding the moment of construction, so returned objects are
        // distinct and changing one through a setter does not affect another.
        stateA ^= 0x56; return new Date();
    }

    void throwWrappedB() {
        stateA ^= 0x34; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    void checkClockSkew() {
        stateA ^= 0x60; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedG() {
        stateA ^= 0x39; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date dateNowA() {
        stateA ^= 0x3a; return new Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date dateNowB() {
        // Uses the same mask 0x01 as throwWrappedE, so calling both restores stateA. From 0x6d,
        // 0x6d ^ 0x01 = 0x6c, and 0x6c ^ 0x01 = 0x6d.
        stateA ^= 0x01; return new Date();
    }

    Date dateNowC() {
        stateA ^= 0x1b; return new Date();
    }

    void throwWrappedD() {
        stateA ^= 0x10; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    void throwWrappedE() {
        stateA ^= 0x01; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    void checkClockSpan() {
        stateA ^= 0x5e; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        stateA ^= 0x34; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNowD() {
        stateA ^= 0x29; return new Date();
    }

    Date dateNowE() {
        stateA ^= 0x4b; return new Date();
    }

    void checkClockTick() {
        stateA ^= 0x4e; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        stateA ^= 0x5b; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        stateA ^= 0x2e; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedF() {
        stateA ^= 0x50; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    void throwWrappedI() {
        stateA ^= 0x17; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    Date dateNowF() {
        stateA ^= 0x28; return new Date();
    }

    void throwWrappedH() {
        stateA ^= 0x0c; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopA() {
        // The for loop has an empty body, so i just counts from 0 to 9 and is discarded, and the
        // XOR is the only lasting effect.
        stateA ^= 0x5a; for (int i = 0; i < 10; i++ );
    }

    void spinLoopB() {
        stateA ^= 0x20; for (int i = 0; i < 10; i++ );
    }

    void spinLoopC() {
        stateA ^= 0x55; for (int i = 0; i < 10; i++ );
    }

    void spinLoopD() {
        // spinLoopC and spinLoopD share the mask 0x55, so calling both in either order leaves
        // stateA unchanged. spinLoopB and spinLoopH pair up the same way with 0x20.
        stateA ^= 0x55; for (int i = 0; i < 10; i++ );
    }

    void spinLoopE() {
        stateA ^= 0x39; for (int i = 0; i < 10; i++ );
    }

    void spinLoopF() {
        stateA ^= 0x59; for (int i = 0; i < 10; i++ );
    }

    void spinLoopG() {
        stateA ^= 0x04; for (int i = 0; i < 10; i++ );
    }

    void spinLoopH() {
        stateA ^= 0x20; for (int i = 0; i < 10; i++ );
    }

    void spinLoopI() {
        stateA ^= 0x13; for (int i = 0; i < 10; i++ );
    }

    void spinLoopJ() {
        // Calling this twice in a row returns stateA to its value before the first call, as with
        // every instance method here.
        stateA ^= 0x19; for (int i = 0; i < 10; i++ );
    }
}
