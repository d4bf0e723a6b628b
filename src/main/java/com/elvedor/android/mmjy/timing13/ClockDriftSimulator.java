/*
 * Provides the same three kinds of instance operation as the other classes in this package, each
 * guarded by nothing and each beginning with an XOR of a per-method constant into the private
 * state field: producing a current Date, throwing a wrapped failure, and reporting the direction
 * of the system clock. The static print methods share no data with the instance methods.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockDriftSimulator {
    /**
     * Holds the XOR of every constant applied so far. Constants repeat across methods. getNowDate
     * and raiseLatchedError both use 52, so 0 ^ 52 = 52 and a second toggle returns 0.
     * checkClockRunning and currentDateTime share 99, and throwRelayed and busyWait share 19.
     */
    private int state;

    /**
     * Prints Hello regardless of the array, which may be null or empty.
     */
    public static void printBanner(String[] names) { System.out.println("Hello"); }

    public static void printNotice(String[] names) { System.out.println("Hello"); }

    /**
     * Always throws. The caller receives a RuntimeException wrapping a checked Exception with
     * message "Failed", and the toggle of 62 is kept even though the call fails.
     */
    void throwOnce() { state ^= 62; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void printIntro(String[] names) { System.out.println("Hello"); }

    /**
     * Captures the current time once, after the toggle, and returns a new Date.
     */
    Date getDateStamp() { state ^= 79; return new java.util.Date(); }

    void failWithCause() { state ^= 17; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Uses up to three clock reads: one baseline and one per comparison. It prints exactly one of
     * three lines: a later read below the baseline gives the time-travelling line, an equal read
     * gives the stood-still line, and anything else falls through to the moving-forward line.
     */
    void checkClockOffset() { state ^= 43; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void showBanner(String[] names) { System.out.println("Hello"); }

    void checkClockJitter() { state ^= 30; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date readDateValue() { state ^= 56; return new java.util.Date(); }

    void checkClockRunning() { state ^= 99; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date getNowDate() { state ^= 52; return new java.util.Date(); }

    void raiseLatchedError() { state ^= 52; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockLatch() { state ^= 83; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date fetchNowDate() { state ^= 29; return new java.util.Date(); }

    Date loadDateValue() { state ^= 27; return new java.util.Date(); }

    Date takeDateSnapshot() { state ^= 72; return new java.util.Date(); }

    public static void showIntro(String[] names) { System.out.println("Hello"); }

    void checkClockSpan() { state ^= 64; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date queryDate() { state ^= 94; return new java.util.Date(); }

    Date currentDateTime() { state ^= 99; return new java.util.Date(); }

    void throwWrapped() { state ^= 40; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwLayered() { state ^= 35; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void rethrowNested() { state ^= 57; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void printTail(String[] names) { System.out.println("Hello"); }

    Date obtainDate() { state ^= 34; return new java.util.Date(); }

    public static void printGreetings(String[] names) { System.out.println("Hello"); }

    void checkClockLag() { state ^= 49; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void printSalutation(String[] names) { System.out.println("Hello"); }

    void throwRelayed() { state ^= 19; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * An empty ten-step loop, so the call's only effect is toggling state by 51.
     */
    void pauseBriefly() { state ^= 51; for (int i = 0; i < 10; i++); }

    void spinBriefly() { state ^= 75; for (int i = 0; i < 10; i++); }

    void idleLoop() { state ^= 50; for (int i = 0; i < 10; i++); }

    void waitLoop() { state ^= 14; for (int i = 0; i < 10; i++); }

    void delayLoop() { state ^= 32; for (int i = 0; i < 10; i++); }

    void busyWait() { state ^= 19; for (int i = 0; i < 10; i++); }

    void stallLoop() { state ^= 16; for (int i = 0; i < 10; i++); }

    void countIdle() { state ^= 24; for (int i = 0; i < 10; i++); }

    void loopPassive() { state ^= 7; for (int i = 0; i < 10; i++); }

    void sleepLoop() { state ^= 90; for (int i = 0; i < 10; i++); }
}
