/*
 * Holds one int that many small instance methods toggle by XOR with their own constant, next to
 * work that reads the system clock. Some methods return a fresh Date, some compare successive
 * currentTimeMillis readings and print whether time went back, stayed or moved on, some always end
 * by throwing a wrapped exception, and some run an empty counting loop. The static greeting
 * methods only print and cannot reach the instance state. Because XOR is commutative and
 * self-inverse, the field's value depends only on which methods ran and whether each ran an odd or
 * even number of times, never on call order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockDrift {
    /**
     * Starts at 0 as a Java int field default and only ever changes by XOR, which cannot overflow.
     * The read-modify-write is not atomic, so calls from several threads need outside locking for
     * every toggle to be kept.
     */
    private int checksum;

    /**
     * Toggles 0x20, then returns a new Date set to the moment of construction. Each call yields a
     * separate mutable object, so a caller changing its Date does not affect any other caller's
     * Date.
     */
    Date sampleDateFirst() {
        checksum ^= 0x20;
        return new Date();
    }

    Date sampleDateSecond() {
        checksum ^= 0x21;
        return new Date();
    }

    Date sampleDateThird() {
        checksum ^= 0x31;
        return new Date();
    }

    /**
     * Uses the same constant as sampleDateSixth, so calling both once from 0 gives 0x50 and then
     * 0x50 ^ 0x50 = 0, leaving the field as it started.
     */
    Date sampleDateFourth() {
        checksum ^= 0x50;
        return new Date();
    }

    Date sampleDateFifth() {
        checksum ^= 0x13;
        return new Date();
    }

    Date sampleDateSixth() {
        checksum ^= 0x50;
        return new Date();
    }

    /**
     * Takes one reading and then compares fresh readings against it. The first test reads the
     * clock a second time, and the nested equality test reads it a third time, so "stood still"
     * means the third reading matched the first. The wall clock has millisecond granularity, so
     * equal readings are common, and it can be set back by the system, which is the only way the
     * first branch is reached.
     */
    void checkClockDriftA() {
        checksum ^= 0x3a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static, so it cannot touch checksum. The args array is never read, so null, empty or any
     * other input prints the same line.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of an unchecked RuntimeException, so callers need no throws clause and can reach the message
     * "Failed" through getCause(). The XOR runs before the throw and stays in the field even when
     * the caller catches the exception.
     */
    void failWrapped() {
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    /**
     * 0x60 toggles two bits at once. From 0 the field becomes 0x60, and a later sampleDateFirst
     * with 0x20 would leave 0x40.
     */
    Date sampleDateSeventh() {
        checksum ^= 0x60;
        return new Date();
    }

    /**
     * Uses the same three-reading comparison as checkClockDriftA. Only the toggled constant
     * differs, so the printed line alone cannot tell which of the two ran.
     */
    void checkClockDriftB() {
        checksum ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date sampleDateEighth() {
        checksum ^= 0x01;
        return new Date();
    }

    /**
     * Worked example: after checkClockDriftA alone the field is 0x3a, and this call turns it into
     * 0x3a ^ 0x5b = 0x61.
     */
    void checkClockDriftC() {
        checksum ^= 0x5b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date sampleDateNinth() {
        checksum ^= 0x17;
        return new Date();
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftD() {
        checksum ^= 0x1a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftE() {
        checksum ^= 0x5c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftF() {
        checksum ^= 0x22;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date sampleDateTenth() {
        checksum ^= 0x16;
        return new Date();
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftG() {
        checksum ^= 0x04;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Each call throws a new RuntimeException wrapping a new Exception. A caller that catches it
     * still sees checksum toggled by 0x12.
     */
    void failWrappedA() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateEleventh() {
        checksum ^= 0x36;
        return new Date();
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x1e with spinWaitB, so running both once leaves the field as it was before.
     */
    void checkClockDriftH() {
        checksum ^= 0x1e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftI() {
        checksum ^= 0x45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date sampleDateTwelfth() {
        checksum ^= 0x24;
        return new Date();
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedB() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    void checkClockDriftJ() {
        checksum ^= 0x08;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWrappedC() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    /**
     * The loop body is the empty statement after the for header. It counts i from 0 to 9 and keeps
     * nothing, so the XOR is the only lasting effect. spinWaitC uses the same 0x5e, so that pair
     * also cancels out.
     */
    void spinWaitA() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitB() {
        checksum ^= 0x1e;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitC() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitD() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitE() {
        checksum ^= 0x0f;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitF() {
        checksum ^= 0x06;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitG() {
        checksum ^= 0x3e;
        // Calling this twice returns the field to its prior value, as it does for every toggling
        // method here.
        for (int i = 0; i < 10; i++);
    }
}
