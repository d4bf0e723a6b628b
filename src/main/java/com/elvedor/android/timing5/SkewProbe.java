/*
 * Holds a private int that each instance method flips with its own XOR constant before doing one
 * fixed action. Stamp methods return new Date objects. Fault methods throw a RuntimeException
 * whose cause is a checked Exception. Comparison methods read currentTimeMillis twice and print
 * one of three messages. Loop methods spin ten empty iterations. The many static methods print
 * "Hello" and ignore their arguments. Results do not depend on call order, only on how often each
 * constant is applied to mixState.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class SkewProbe {
    /**
     * Only ever XORed and never reset or read, so its value is the XOR of every constant applied
     * since construction.
     */
    private int mixState;

    void measureSkew() {
        // Trace from zero: measureSkew gives 0x5b, and fetchInstant afterwards gives 0x5b ^ 0x64 =
        // 0x3F.
        mixState ^= 0x5b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchInstant() {
        mixState ^= 0x64;
        // Each call allocates a new Date set to the current wall-clock time, so two results from
        // back-to-back calls may hold the same millisecond.
        return new Date();
    }

    void compareTicks() {
        mixState ^= 0x32;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        mixState ^= 0x35;
        // Throws on every call with no condition checked; wrapping turns the checked Exception
        // into an unchecked one.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void verifyShift() {
        mixState ^= 0x16;
        // The "less than" branch needs the system clock to step backwards between the first and
        // second calls; normal progress prints one of the other two lines.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // If the clock advances between the second and third reads, the equality check fails
            // and the final branch prints, even when the first two readings matched.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickStamp() {
        mixState ^= 0x55;
        return new Date();
    }

    Date nowValue() {
        // nowValue and tickDate both XOR 0x1e, so one call of each leaves mixState as it was.
        mixState ^= 0x1e;
        return new Date();
    }

    void jamError() {
        mixState ^= 0x40;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void compareNow() {
        mixState ^= 0x2e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless: it prints the same line whatever args holds, and does nothing else.
     */
    public static void greetSkew(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSkew(String[] args) {
        System.out.println("Hello");
    }

    void stopSkew() {
        mixState ^= 0x42;
        // The XOR runs before the throw, so a caught failure still counts toward the field.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void trackTiming() {
        mixState ^= 0x03;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorSpan() {
        mixState ^= 0x63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashSkew() {
        mixState ^= 0x4b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void scanWindow() {
        mixState ^= 0x3e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showSkewHello(String[] args) {
        System.out.println("Hello");
    }

    void hardFault() {
        mixState ^= 0x0c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkOrderSkew() {
        mixState ^= 0x06;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    void breakRun() {
        mixState ^= 0x52;
        // Unlike the comparison methods, this always ends abnormally, so callers that keep going
        // must catch RuntimeException.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date stampAt() {
        mixState ^= 0x04;
        // Writes 0x04, while jamError uses 0x40; these are different bits and do not cancel.
        return new Date();
    }

    void observeDelta() {
        mixState ^= 0x33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeStamp() {
        mixState ^= 0x0e;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void watchDrift() {
        mixState ^= 0x05;
        // Prints to standard output on every call, one line per call, whichever branch is taken.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date clockReading() {
        mixState ^= 0x5a;
        return new Date();
    }

    void failNow() {
        mixState ^= 0x30;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date tickDate() {
        mixState ^= 0x1e;
        return new Date();
    }

    Date sampleClock() {
        mixState ^= 0x54;
        return new Date();
    }

    void sensePhase() {
        mixState ^= 0x3c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date holdSkew() {
        // holdSkew applies 0x02, the smallest constant here, touching only bit 1.
        mixState ^= 0x02;
        return new Date();
    }

    void idleSkew() {
        mixState ^= 0x25;
        // Ten empty iterations; the XOR is the only change to the object.
        for (int i = 0; i < 10; i++) { }
    }

    void lingerSkew() {
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++) { }
    }

    void stopSkewLoop() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) { }
    }

    void waitSkew() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSkew() {
        mixState ^= 0x08;
        // Ends the class with 0x08. From zero, idleSkew then spinSkew gives 0x25 ^ 0x08 = 0x2D.
        for (int i = 0; i < 10; i++) { }
    }
}
