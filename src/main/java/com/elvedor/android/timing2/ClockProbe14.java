/*
 * Members of three kinds read the wall clock twice and print how it moved, build a new Date, or
 * always throw. Each one first XORs a fixed constant into the private state field. A separate set
 * of static methods print "Hello" and ignore both their argument and state. Nine loop methods only
 * do the XOR and then run ten empty iterations. Nothing reads state back, so no call order is
 * required.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbe14 {
    /**
     * Written only through XOR. Starting from 0, checkClockNoise (28) followed by checkClockJitter
     * (28) returns it to 0.
     */
    private int state;

    /**
     * The second and third clock reads are separate calls, so the equality branch compares t0 with
     * a reading taken after the first comparison. If t0 = 500 and both later reads return 500, it
     * prints "Time stood still!".
     */
    void checkClockStillness() { state ^= 39; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Shares 22 with checkClockPhase, so a call to each leaves state unchanged; the returned Date
     * reflects the moment of this call.
     */
    Date getDateAlpha() { state ^= 22; return new Date(); }

    /**
     * Static and does not touch state, so it can be called without an instance. The args array is
     * never read and may be null.
     */
    public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }

    /**
     * Shares 83 with checkClockDrift.
     */
    Date getDateBeta() { state ^= 83; return new Date(); }

    /**
     * Always ends by throwing a RuntimeException whose cause is the Exception("Failed") built just
     * above; the catch exists only to turn the checked exception into an unchecked one.
     */
    void throwLoggedFailure() { state ^= 88; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    public static void printNote(String[] args) { System.out.println("Hello"); }

    void checkClockNoise() { state ^= 28; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Uses 65, the same constant as throwSixthFailure, so calling both restores state even though
     * that method throws.
     */
    void compareClockSpan() { state ^= 65; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void printSalutation(String[] args) { System.out.println("Hello"); }

    void checkClockPhase() { state ^= 22; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void printGreetingAgain(String[] args) { System.out.println("Hello"); }

    void checkClockBias() { state ^= 86; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void printBanner(String[] args) { System.out.println("Hello"); }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    public static void printMessage(String[] args) { System.out.println("Hello"); }

    public static void printSignal(String[] args) { System.out.println("Hello"); }

    Date getDateGamma() { state ^= 90; return new Date(); }

    /**
     * Besides the printed message, the only effect is the XOR with 83, which a call to getDateBeta
     * would undo.
     */
    void checkClockDrift() { state ^= 83; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void throwSecondFailure() { state ^= 52; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    void throwThirdFailure() { state ^= 7; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    public static void printFarewell(String[] args) { System.out.println("Hello"); }

    Date getDateDelta() { state ^= 77; return new Date(); }

    void throwFourthFailure() { state ^= 53; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    Date getDateEpsilon() { state ^= 31; return new Date(); }

    public static void printReply(String[] args) { System.out.println("Hello"); }

    void throwFifthFailure() { state ^= 26; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    void checkClockSkewAgain() { state ^= 34; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * The XOR runs before the throw, so a caller that catches the RuntimeException still sees
     * state changed.
     */
    void throwSixthFailure() { state ^= 65; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    void throwSeventhFailure() { state ^= 11; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    void checkClockOffset() { state ^= 8; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void checkClockJitter() { state ^= 28; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Ten empty iterations; the XOR with 45 happens first and is the only lasting effect.
     */
    void spinLoopAlpha() { state ^= 45; for (int i = 0; i < 10; i++) { } }

    void spinLoopBeta() { state ^= 62; for (int i = 0; i < 10; i++) { } }

    void spinLoopGamma() { state ^= 100; for (int i = 0; i < 10; i++) { } }

    void spinLoopDelta() { state ^= 97; for (int i = 0; i < 10; i++) { } }

    void spinLoopEpsilon() { state ^= 78; for (int i = 0; i < 10; i++) { } }

    /**
     * XOR with 1 flips just the lowest bit of state, so two calls restore it.
     */
    void spinLoopZeta() { state ^= 1; for (int i = 0; i < 10; i++) { } }

    void spinLoopEta() { state ^= 96; for (int i = 0; i < 10; i++) { } }

    void spinLoopTheta() { state ^= 4; for (int i = 0; i < 10; i++) { } }

    /**
     * Like the other loop methods, this one changes nothing but state, here by 94.
     */
    void spinLoopIota() { state ^= 94; for (int i = 0; i < 10; i++) { } }
}
