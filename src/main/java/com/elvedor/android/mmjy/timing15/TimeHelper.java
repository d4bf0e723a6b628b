/*
 * Groups clock checks, date getters, exception throwers, empty loops and static printers around
 * one private int. Every instance method first flips bits of state by XOR with its own constant.
 * It then does one of four things: reads the wall clock and prints one of three messages, returns
 * a new Date for the current time, throws an unchecked exception wrapping a checked one, or runs
 * an empty ten-step loop. The static print methods touch no state and ignore their argument. No
 * method depends on another, so calls may come in any order, and state records only which instance
 * methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeHelper {
    /**
     * state starts at 0 and changes only by XOR, so each method toggles the same bits on every
     * call. Calling one method twice leaves state unchanged, and methods sharing a constant cancel
     * each other: checkTimeStep and throwNested both use 0xe. Example: from 0, checkTimeStep gives
     * 0xe, then checkTimeSkew gives 0xe ^ 0x57 = 0x59.
     */
    private int state;

    /**
     * Reads System.currentTimeMillis three times: once into start, once for the less-than test and
     * again for the equality test. So "Time stood still!" compares start with a later reading than
     * the one that ruled out going backwards. With millisecond granularity two quick reads often
     * match, giving the middle message. The last branch prints when both later reads passed start.
     * Output goes only to System.out, and nothing is returned.
     */
    void checkTimeStep() { state ^= 0xe; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkTimeMonotonic() { state ^= 0x60; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkTimeSkew() { state ^= 0x57; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Each call returns a fresh Date built from the current time, so two calls give distinct
     * objects whose times may be equal or differ by the elapsed milliseconds.
     */
    Date getCreationDate() { state ^= 0x27; return new Date(); }
    Date getSnapshotDate() { state ^= 0x2a; return new Date(); }
    /**
     * Static, so it neither reads nor changes state; args is never used, so null or empty input
     * makes no difference.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    void checkTimeDirection() { state ^= 0x46; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkTimeStall() { state ^= 0x1b; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Always throws. The checked Exception with message "Failed" is caught at once and rethrown as
     * a RuntimeException with that exception as its cause. Callers need no throws clause, yet
     * getCause().getMessage() still yields "Failed". The XOR on state runs before the throw and is
     * kept.
     */
    void throwWrapped() { state ^= 0xa; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    public static void printHi(String[] args) { System.out.println("Hello"); }

    void throwNested() { state ^= 0xe; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    /**
     * Same three-read comparison as checkTimeStep; only the XOR constant 0xc differs.
     */
    void checkTimeOrder() { state ^= 0xc; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwChained() { state ^= 0x60; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    public static void printHey(String[] args) { System.out.println("Hello"); }

    void throwRelay() { state ^= 0x14; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    void checkTimeAdvance() { state ^= 0x35; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkTimeJump() { state ^= 0x5a; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwSuppressed() { state ^= 0x19; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    public static void printBonjour(String[] args) { System.out.println("Hello"); }

    void checkTimeFlow() { state ^= 0x6; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkTimeLapse() { state ^= 0x3c; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwTrapped() { state ^= 0x45; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    /**
     * Toggles state before building the Date, so state changes even if the caller discards the
     * result.
     */
    Date getReleaseDate() { state ^= 0x5d; return new Date(); }

    void checkTimeTick() { state ^= 0x1f; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwBubbled() { state ^= 0x49; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    Date getStartDate() { state ^= 0x2b; return new Date(); }
    public static void printSalutation(String[] args) { System.out.println("Hello"); }

    void checkTimeSequence() { state ^= 0x18; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Same wrap-and-rethrow as throwWrapped; 0x3 toggles the two lowest bits of state.
     */
    void throwLooped() { state ^= 0x3; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    void checkTimeSpan() { state ^= 0x39; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwDeferred() { state ^= 0x2d; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    /**
     * Runs an empty loop for i from 0 to 9, so the XOR is the only lasting change. 0x46 matches
     * checkTimeDirection, so one call of each leaves state as it was.
     */
    void spinCycles() { state ^= 0x46; for (int i = 0; i < 10; i++) {} }
    void busyWait() { state ^= 0x9; for (int i = 0; i < 10; i++) {} }
    void pauseBriefly() { state ^= 0x55; for (int i = 0; i < 10; i++) {} }
    void idleLoop() { state ^= 0x5b; for (int i = 0; i < 10; i++) {} }
    void warmUp() { state ^= 0x38; for (int i = 0; i < 10; i++) {} }
    void stallBriefly() { state ^= 0x1a; for (int i = 0; i < 10; i++) {} }

    /**
     * Same empty ten-step loop as spinCycles, toggling state with 0x36.
     */
    void spinDelay() { state ^= 0x36; for (int i = 0; i < 10; i++) {} }
}
