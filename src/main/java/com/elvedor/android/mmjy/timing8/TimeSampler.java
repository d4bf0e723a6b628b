/*
 * Each instance method toggles one private int by XOR with a fixed constant and then either
 * returns the current time, compares successive wall-clock readings and prints the outcome, throws
 * an unchecked exception, or loops ten times with no effect. The static methods print Hello and
 * use no instance state. Methods that share a constant cancel each other's effect on the int when
 * each runs once, whatever the order.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeSampler {
    // Toggled by every instance method; never read.
    private int phase;
    /**
     * One reading is saved as startMillis and two later, separate readings are compared against
     * it, so the message reports how the clock moved between those reads rather than a single
     * sample.
     */
    void checkClock59() {
        phase ^= 0x59;
        long startMillis = System.currentTimeMillis();
        // This branch is taken only when the wall clock is set back between the first two reads,
        // since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // This is printed whenever all three reads fall in the same millisecond, because the
            // third reading then still equals startMillis.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * It flips 0x38 and returns a new Date holding the current time in milliseconds; the caller
     * owns the returned object.
     */
    Date stampNow38() {
        phase ^= 0x38;
        return new Date();
    }
    void checkClock53() {
        phase ^= 0x53;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClock08() {
        phase ^= 0x08;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * It shares 0x46 with checkClock46, so calling both once restores phase even though this one
     * ends by throwing.
     */
    void failAlways46() {
        phase ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the caught Exception as its cause, so a stack trace
            // shows the Failed message beneath it.
            throw new RuntimeException(e);
        }
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    void failAlways39() {
        phase ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The XOR runs before the throw, so a caller that catches the RuntimeException still sees 0x57
     * flipped in phase.
     */
    void failAlways57() {
        phase ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    Date stampNow54() {
        phase ^= 0x54;
        return new Date();
    }
    void checkClock0B() {
        phase ^= 0x0b;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClock12() {
        phase ^= 0x12;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failAlways56() {
        phase ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    void failAlways50() {
        phase ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date stampNow0D() {
        phase ^= 0x0d;
        return new Date();
    }
    /**
     * This matches failAlways39, including 0x39, so calling both cancels their effect on phase.
     */
    void failAlwaysAgain39() {
        phase ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Being static and free of fields, it runs without an instance, and its output is Hello
     * whatever args holds.
     */
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClock46() {
        phase ^= 0x46;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock26() {
        phase ^= 0x26;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    void failAlways40() {
        phase ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date stampNow17() {
        phase ^= 0x17;
        return new Date();
    }
    public static void helloMain(String[] args) {
        System.out.println("Hello");
    }
    void failAlways5C() {
        phase ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failAlways5E() {
        phase ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date stampNow2F() {
        phase ^= 0x2f;
        return new Date();
    }
    /**
     * It runs ten empty iterations that change nothing outside the loop, so the XOR with 0x02 is
     * the whole effect.
     */
    void spin02() {
        phase ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin09() {
        phase ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin40() {
        phase ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin07() {
        phase ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin60() {
        phase ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * This matches spin60, so starting from 0, spin60 gives 0x60 and this call returns phase to 0.
     */
    void spinAgain60() {
        phase ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * It shares 0x50 with failAlways50. Starting from 0, failAlways50 throws but leaves 0x50, and
     * this call then clears it.
     */
    void spin50() {
        phase ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }
}
