/*
 * Each instance method XORs a fixed constant into one private int and then returns a fresh Date,
 * reports how three wall-clock readings compare, throws a RuntimeException, or runs an empty
 * ten-step loop. The static methods print Hello and never read the int. The int is the only state
 * the methods share. No method calls another or needs another to run first, and constants used
 * twice, such as 0x0f or 0x44, cancel out when both methods run once.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeMonitor {
    /**
     * Being static, it works without an instance and ignores marker; any args, null included,
     * gives the same single Hello line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    // Toggled by every instance method; never read.
    private int marker;
    /**
     * startMillis is one clock reading, and the two tests below each take a fresh one, so three
     * reads happen on every call.
     */
    void checkClock21() {
        marker ^= 0x21;
        long startMillis = System.currentTimeMillis();
        // The wall clock behind currentTimeMillis can be set back, which is the only way this line
        // prints.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // This is reached when the third reading matches startMillis; for example, start 5000,
            // second 5000 and third 5000 give Time stood still.
            System.out.println("Time stood still!");
        } else {
            // This prints when the third reading is later than startMillis, or when it drops below
            // startMillis after the second reading did not.
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClock20() {
        marker ^= 0x20;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock5D() {
        marker ^= 0x5d;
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
     * It flips 0x14 and then always throws, so callers must be ready for an unchecked exception on
     * every call.
     */
    void failAlways14() {
        marker ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means no throws clause is needed, and getCause()
            // still returns the original with the message Failed.
            throw new RuntimeException(e);
        }
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    /**
     * It shares 0x0f with failAlways0F, so running both once leaves marker unchanged.
     */
    void checkClock0F() {
        marker ^= 0x0f;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failAlways0F() {
        marker ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock55() {
        marker ^= 0x55;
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
     * The XOR runs first; each call then returns a new Date taken at that moment, at millisecond
     * precision.
     */
    Date stampNow5C() {
        marker ^= 0x5c;
        return new Date();
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date stampNow10() {
        marker ^= 0x10;
        return new Date();
    }
    void failAlways38() {
        marker ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Its 0x23 matches stampNow23, so from 0 the two calls take marker to 0x23 and back to 0.
     */
    void checkClock23() {
        marker ^= 0x23;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stampNow32() {
        marker ^= 0x32;
        return new Date();
    }
    void checkClock2B() {
        marker ^= 0x2b;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock44() {
        marker ^= 0x44;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failAlways15() {
        marker ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * It shares 0x15 with failAlways15; after both run once, marker is back to its earlier value
     * even though failAlways15 threw.
     */
    void checkClock15() {
        marker ^= 0x15;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stampNow13() {
        marker ^= 0x13;
        return new Date();
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClock43() {
        marker ^= 0x43;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failAlways37() {
        marker ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date stampNow23() {
        marker ^= 0x23;
        return new Date();
    }
    Date stampNow0A() {
        marker ^= 0x0a;
        return new Date();
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    Date stampNow52() {
        marker ^= 0x52;
        return new Date();
    }
    /**
     * There is nothing in the loop body, so ten iterations leave no trace, and a call only flips
     * 0x08.
     */
    void spin08() {
        marker ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin30() {
        marker ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin45() {
        marker ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin62() {
        marker ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin58() {
        marker ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin5A() {
        marker ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Its 0x44 matches checkClock44, so calling each once cancels their effect on marker.
     */
    void spin44() {
        marker ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin0D() {
        marker ^= 0x0d;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Starting from 0, spin0D followed by this method leaves marker at 0x0d ^ 0x0c = 0x01.
     */
    void spin0C() {
        marker ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
