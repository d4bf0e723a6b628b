/*
 * Holds one integer of per-instance state plus a set of small, independent behaviours: static
 * methods that print "Hello", clock checks that compare several wall-clock readings and print
 * which way time moved, empty counting loops, methods that return a fresh Date, and methods that
 * throw a wrapped exception. Every instance method first flips bits of mixState with XOR, so the
 * field's value depends on which methods have run on that instance and how often. None of the
 * methods calls another, so they can be called in any order.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbe9 {
    /**
     * mixState starts at 0 and changes only through the XOR steps in the instance methods.
     * sayHelloA is static, ignores args (which may be null) and prints the same line as every
     * other sayHello variant.
     */
    private int mixState;public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftA() {
        // The XOR runs before the clock is read. t1 comes from the wall clock, not a monotonic
        // timer.
        mixState ^= 0x4;long t1 = System.currentTimeMillis();
        // This branch can be taken only if the system clock is set back between the two reads,
        // because currentTimeMillis follows the wall clock.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    void spinWaitA() {
        // The semicolon gives the loop an empty body, so it only counts i from 0 to 9 and then
        // returns.
        mixState ^= 0x5f;for (int i = 0; i < 10; i++); // NOSONAR
    }

    Date currentDateA() {
        // Each call builds a new Date holding the current time, so two calls can return different
        // values.
        mixState ^= 0xb;return new Date();
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    void spinWaitB() {
        mixState ^= 0x29;for (int i = 0; i < 10; i++); // NOSONAR
    }public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedA() {
        // The XOR runs before the throw, so mixState changes even though this method never returns
        // normally.
        mixState ^= 0x57;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method declare no throws clause. Callers
            // receive a RuntimeException whose cause carries the message "Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftB() {
        mixState ^= 0x5e;long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWaitC() {
        // 0x5f is the same constant spinWaitA uses, so calling both restores mixState: 0 ^ 0x5f =
        // 0x5f, and 0x5f ^ 0x5f = 0.
        mixState ^= 0x5f;for (int i = 0; i < 10; i++); // NOSONAR
    }

    Date currentDateB() {
        mixState ^= 0x2e;return new Date();
    }

    void throwWrappedB() {
        mixState ^= 0x64;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWaitD() {
        mixState ^= 0x59;for (int i = 0; i < 10; i++); // NOSONAR
    }

    void checkClockDriftC() {
        mixState ^= 0x2b;long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateC() {
        // 0x4 matches checkClockDriftA, so one call to each leaves mixState as it was.
        mixState ^= 0x4;return new Date();
    }public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedC() {
        // 0x2 flips a single bit, the same one checkClockDriftD flips.
        mixState ^= 0x2;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWaitE() {
        // 0x2b is also used by checkClockDriftC, so those two calls cancel out in either order.
        mixState ^= 0x2b;for (int i = 0; i < 10; i++); // NOSONAR
    }public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftD() {
        mixState ^= 0x2;long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWaitF() {
        mixState ^= 0x9;for (int i = 0; i < 10; i++); // NOSONAR
    }public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftE() {
        mixState ^= 0x7;long t5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWaitG() {
        mixState ^= 0x5;for (int i = 0; i < 10; i++); // NOSONAR
    }public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        mixState ^= 0x2d;return new Date();
    }

    void checkClockDriftF() {
        mixState ^= 0x32;long t6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateE() {
        mixState ^= 0x3b;return new Date();
    }
public static void sayHelloJ(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftG() {
        // 0x1 toggles only the lowest bit: 0x2a becomes 0x2b, and a second call turns it back to
        // 0x2a.
        mixState ^= 0x1;long t7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }public static void sayHelloK(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedD() {
        mixState ^= 0x44;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }public static void sayHelloL(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftH() {
        // 0x8 flips bit 3 alone, e.g. 0x03 becomes 0x0b.
        mixState ^= 0x8;long t8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedE() {
        mixState ^= 0x2e;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftI() {
        mixState ^= 0x15;long t9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t9) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t9) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedF() {
        // Like the other throwWrapped variants, this method always ends in a RuntimeException once
        // the 0x42 XOR has been applied.
        mixState ^= 0x42;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }public static void sayHelloM(String[] args) {
        System.out.println("Hello");
    }
}
