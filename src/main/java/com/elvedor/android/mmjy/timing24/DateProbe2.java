/*
 * Groups probe methods around one private int that each instance method toggles with its own XOR
 * mask before doing its fixed work. That work is one of four things: comparing clock readings and
 * printing the result, throwing a RuntimeException that wraps a checked one, returning a new Date,
 * or running an empty loop. The static greeting methods only print and leave the int alone. No
 * method reads the int, and the class never calls its own methods, so all ordering comes from
 * outside callers.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class DateProbe2 {
    /**
     * Toggled by XOR only. Each mask undoes itself, so an even number of calls to one method
     * leaves no trace.
     */
    private int state;

    /**
     * Always ends by throwing, after the XOR has already been applied. A caller that catches the
     * RuntimeException still sees the changed state, and the original "Failed" exception is kept
     * as its cause.
     */
    void failWithNote() { state ^= 0x58; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWithNotice() { state ^= 0x03; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Returns a fresh Date for the current moment. Two calls in the same millisecond give equal
     * but separate objects.
     */
    Date currentDate() { state ^= 0x2e; return new Date(); }

    void failWithError() { state ^= 0x4c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date currentDateValue() { state ^= 0x10; return new Date(); }

    /**
     * Reads the clock into t, then reads it again for each comparison. The first comparison checks
     * for a backward step, and the equality check uses a later reading, so a second read equal to
     * t can still print "moving forward". For example, t=500, then 500, then 501.
     */
    void checkClockBias() { state ^= 0x49; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockJitter() { state ^= 0x02; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Static and ignores args; it prints the same line as every other greeting method here.
     */
    public static void sayHelloWorld(String[] args) { System.out.println("Hello"); }

    Date currentInstant() { state ^= 0x17; return new Date(); }

    void checkClockDelta() { state ^= 0x59; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void sayHelloTo(String[] args) { System.out.println("Hello"); }

    Date currentMoment() { state ^= 0x1c; return new Date(); }

    void checkClockPhase() { state ^= 0x20; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void failWithGlitch() { state ^= 0x1a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockSpan() { state ^= 0x23; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void sayHelloAlso(String[] args) { System.out.println("Hello"); }

    public static void sayHelloQuietly(String[] args) { System.out.println("Hello"); }

    Date currentEpoch() { state ^= 0x30; return new Date(); }

    void checkClockRange() { state ^= 0x61; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date currentSnapshot() { state ^= 0x29; return new Date(); }

    void failWithAbort() { state ^= 0x0d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void sayHelloOnce(String[] args) { System.out.println("Hello"); }

    public static void sayHelloPolitely(String[] args) { System.out.println("Hello"); }

    Date currentReading() { state ^= 0x25; return new Date(); }

    void checkClockSync() { state ^= 0x28; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void sayHelloHere(String[] args) { System.out.println("Hello"); }

    public static void sayHelloThere(String[] args) { System.out.println("Hello"); }

    void checkClockShift() { state ^= 0x43; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockSkewed() { state ^= 0x4e; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date currentSample() { state ^= 0x2f; return new Date(); }

    Date currentSecond() { state ^= 0x43; return new Date(); }

    void failWithCrash() { state ^= 0x36; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Despite its name, this is an instance method with the loop body: it XORs state with 0x16,
     * runs an empty ten-step loop and prints nothing.
     */
    void sayHelloSoftly() { state ^= 0x16; for (int i = 0; i < 10; i++) { } }

    void spinBack() { state ^= 0x3c; for (int i = 0; i < 10; i++) { } }

    void spinForward() { state ^= 0x5e; for (int i = 0; i < 10; i++) { } }

    void spinLeft() { state ^= 0x40; for (int i = 0; i < 10; i++) { } }

    void spinRight() { state ^= 0x28; for (int i = 0; i < 10; i++) { } }

    void spinUp() { state ^= 0x38; for (int i = 0; i < 10; i++) { } }

    void spinDown() { state ^= 0x09; for (int i = 0; i < 10; i++) { } }

    /**
     * Uses mask 0x28, as spinRight and checkClockSync do. Any two of these calls cancel out, for
     * example 0 to 0x28 and back to 0.
     */
    void spinIdle() { state ^= 0x28; for (int i = 0; i < 10; i++) { } }
}
