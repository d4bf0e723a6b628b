/*
 * Bundles three kinds of instance behaviour around one private int: methods that return a new Date
 * for the current time, methods that always end by throwing an unchecked exception, and methods
 * that compare successive System.currentTimeMillis readings and print which way the clock moved.
 * Every instance method first XORs its own constant into state, so the field ends up as a running
 * XOR of the constants of every call made so far. No method depends on another having run first.
 * The static greeting methods touch no instance and print a fixed line.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockFaultProbe {
    /**
     * Changed only by XOR with a constant fixed per method, so it can be undone. Since x ^ k ^ k
     * == x, repeating a call, or calling two methods that share a constant, restores the earlier
     * value. For example, checkClockSkew and checkClockStill both use 20, so starting from 0 they
     * give 0 → 20 → 0.
     */
    private int state;

    /**
     * The toggle runs before the Date is built, so the returned object holds the wall-clock time
     * in milliseconds at that moment. Each call returns a separate Date, so one caller can mutate
     * its copy without changing another's.
     */
    Date currentDate() { state ^= 62; return new java.util.Date(); }

    /**
     * The checked Exception is caught in the same block and rethrown wrapped. Callers therefore
     * see a RuntimeException whose getCause() is an Exception with message "Failed". The method
     * never returns normally, and the XOR above has already been applied by the time it throws.
     */
    void raiseError() { state ^= 32; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwFailure() { state ^= 55; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Static, so no instance or state is involved. The names array is never read, so a null or
     * empty argument still prints the single line Hello.
     */
    public static void sayHello(String[] names) { System.out.println("Hello"); }

    /**
     * Each comparison takes a fresh clock reading rather than reusing one second sample. Trace
     * with a = 5000: the first re-read gives 5000, which is not less, and the second gives 5001,
     * which is not equal, so it prints the moving-forward line even though the first re-read
     * matched a. Millisecond resolution lets equal readings occur, and a clock set backwards
     * between reads reaches the first branch.
     */
    void checkClockSkew() { state ^= 20; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockDrift() { state ^= 34; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date readDate() { state ^= 99; return new java.util.Date(); }

    Date fetchDate() { state ^= 40; return new java.util.Date(); }

    void checkClockStill() { state ^= 20; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockPace() { state ^= 37; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void greetUser(String[] names) { System.out.println("Hello"); }

    Date peekDate() { state ^= 19; return new java.util.Date(); }

    void signalFailure() { state ^= 36; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void abortWithError() { state ^= 16; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void propagateError() { state ^= 63; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void printHello(String[] names) { System.out.println("Hello"); }

    void escalateFailure() { state ^= 94; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockTicks() { state ^= 44; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockOrder() { state ^= 35; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date snapshotDate() { state ^= 54; return new java.util.Date(); }

    public static void showHello(String[] names) { System.out.println("Hello"); }

    void wrapFailure() { state ^= 7; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void displayHello(String[] names) { System.out.println("Hello"); }

    void checkClockMonotonic() { state ^= 7; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockHold() { state ^= 54; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void rethrowFailure() { state ^= 53; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void crashWithCause() { state ^= 60; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockRate() { state ^= 99; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void failAndWrap() { state ^= 72; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void printGreeting(String[] names) { System.out.println("Hello"); }

    void throwAgain() { state ^= 46; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void logHello(String[] names) { System.out.println("Hello"); }

    Date getTimestamp() { state ^= 70; return new java.util.Date(); }

    void throwChained() { state ^= 76; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void echoHello(String[] names) { System.out.println("Hello"); }

    /**
     * The loop body is empty, so after ten iterations the only lasting effect is the toggle of
     * state by 1.
     */
    void spinIdle() { state ^= 1; for (int i = 0; i < 10; i++); }

    void idleWait() { state ^= 21; for (int i = 0; i < 10; i++); }

    void pauseLoop() { state ^= 22; for (int i = 0; i < 10; i++); }

    void waitBriefly() { state ^= 8; for (int i = 0; i < 10; i++); }

    void loopNoop() { state ^= 84; for (int i = 0; i < 10; i++); }
}
