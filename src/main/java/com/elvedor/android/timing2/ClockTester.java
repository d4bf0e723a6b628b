/*
 * Members update a private int by XOR with a fixed constant, then do one small job. Some read the
 * wall clock twice and print which way it moved, and some return a new Date. Others always throw a
 * RuntimeException that wraps an Exception with the message "Failed", or spin through ten empty
 * iterations. Static methods print "Hello" without touching state. State is never read, and XOR is
 * its own inverse, so only which constants were applied an odd number of times matters.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockTester {
    /**
     * Begins at 0. For example, getDateLambda (15) then checkClockAlignment (15) gives 0 ^ 15 ^ 15
     * = 0.
     */
    private int state;

    /**
     * args is unused; each static print method writes the same single line to standard output.
     */
    public static void printFirstGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * Throws on every call: the inner Exception is caught and wrapped so that no throws clause is
     * needed, and the wrapped cause keeps the "Failed" message.
     */
    void throwFirstFailure() { state ^= 13; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    /**
     * Uses 83 and returns a fresh Date with the current wall-clock time in milliseconds.
     */
    Date getDateOmega() { state ^= 83; return new Date(); }

    void throwSecondError() { state ^= 60; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    void throwThirdError() { state ^= 39; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    /**
     * The later reads are fresh calls, not reuses of one value, so the three messages depend on
     * timing between the calls as well as against t0. With t0 = 2000 and a second read of 1999, it
     * prints "Time travelling, woo hoo!".
     */
    void checkClockAlignment() { state ^= 15; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date getDateSigma() { state ^= 89; return new Date(); }

    /**
     * 37 is also used by spinLoopThree, so calling both leaves state unchanged even though this
     * method throws.
     */
    void throwFourthError() { state ^= 37; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    public static void printSecondGreeting(String[] args) { System.out.println("Hello"); }

    void checkClockAnchor() { state ^= 98; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void printThirdGreeting(String[] args) { System.out.println("Hello"); }

    void checkClockAxis() { state ^= 33; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * XOR with 5 flips bits 0 and 2 of state before the exception is thrown.
     */
    void throwFifthError() { state ^= 5; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    void checkClockRhythm() { state ^= 81; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void throwSixthError() { state ^= 77; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    public static void printFourthGreeting(String[] args) { System.out.println("Hello"); }

    Date getDateTheta() { state ^= 24; return new Date(); }

    public static void printFifthGreeting(String[] args) { System.out.println("Hello"); }

    void throwSeventhError() { state ^= 95; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    void throwEighthError() { state ^= 63; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    void throwNinthError() { state ^= 74; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    void checkClockPhaseAgain() { state ^= 26; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date getDateKappa() { state ^= 88; return new Date(); }

    Date getDateLambda() { state ^= 15; return new Date(); }

    /**
     * Shares 87 with checkClockHeading, so one call to each cancels out even though this one
     * throws.
     */
    void throwTenthError() { state ^= 87; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    public static void printSixthGreeting(String[] args) { System.out.println("Hello"); }

    public static void printSeventhGreeting(String[] args) { System.out.println("Hello"); }

    void throwEleventhError() { state ^= 73; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    void throwTwelfthError() { state ^= 51; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    public static void printEighthGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * Prints one of the three clock messages; a call to throwTenthError undoes its XOR with 87.
     */
    void checkClockHeading() { state ^= 87; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void printNinthGreeting(String[] args) { System.out.println("Hello"); }

    public static void printTenthGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * The loop has no body and no side effect, so the call amounts to the XOR with 46.
     */
    void spinLoopOne() { state ^= 46; for (int i = 0; i < 10; i++) { } }

    void spinLoopTwo() { state ^= 4; for (int i = 0; i < 10; i++) { } }

    void spinLoopThree() { state ^= 37; for (int i = 0; i < 10; i++) { } }

    void spinLoopFour() { state ^= 98; for (int i = 0; i < 10; i++) { } }

    void spinLoopFive() { state ^= 19; for (int i = 0; i < 10; i++) { } }

    void spinLoopSix() { state ^= 35; for (int i = 0; i < 10; i++) { } }

    /**
     * Same shape as the other loop methods: XOR with 43, then ten empty iterations.
     */
    void spinLoopSeven() { state ^= 43; for (int i = 0; i < 10; i++) { } }
}
