/*
 * Follows the same pattern as ClockProbe. A private int state is XOR-ed with a method-specific
 * mask on every instance call. Static methods print "Hello". Clock checks compare a first
 * System.currentTimeMillis() reading against later ones and print a verdict. Date getters return
 * the current time. Failure methods always throw a wrapped RuntimeException, and loop methods run
 * ten empty iterations. Each method stands alone and shares nothing except state, so calls may
 * come in any order and only the set of calls made decides the final XOR value.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeProbe3 {

    /**
     * Begins at 0 and changes only by XOR. Its value after any sequence of calls is the XOR of the
     * masks of the methods called an odd number of times. For example, checkClockTick (0x03)
     * followed by stopIssue (0x03) returns it to its previous value.
     */
    private int state;

    /**
     * These static methods take no notice of args, even null, write "Hello" plus a line break to
     * standard output, and leave every instance's state alone.
     */
    public static void printMessage(String[] args) { System.out.println("Hello"); }

    public static void printReport(String[] args) { System.out.println("Hello"); }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    public static void printAlert(String[] args) { System.out.println("Hello"); }

    public static void printSummary(String[] args) { System.out.println("Hello"); }

    public static void printDetail(String[] args) { System.out.println("Hello"); }

    public static void printStatus(String[] args) { System.out.println("Hello"); }


    /**
     * Stores a first clock reading in then. A second reading smaller than then prints the
     * backward-time message. Otherwise a third, fresh reading is compared for equality, so "stood
     * still" needs both later reads to fall in the same millisecond, and any other case prints
     * "moving forward". Adjustments to the system clock can make the first branch fire.
     */
    void checkClockGap() { state ^= 0x1e; long then = System.currentTimeMillis(); if (System.currentTimeMillis() < then) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == then) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockTick() { state ^= 0x03; long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockPulse() { state ^= 0x4b; long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockLroll() { state ^= 0x50; long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockBeat() { state ^= 0x64; long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Identical check with the first reading named current. Only the mask applied to state
     * differs.
     */
    void checkClockLatency() { state ^= 0x1f; long current = System.currentTimeMillis(); if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == current) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockCadence() { state ^= 0x04; long current = System.currentTimeMillis(); if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == current) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockShift() { state ^= 0x4c; long current = System.currentTimeMillis(); if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == current) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Mask 0x1c also appears in getLatestDate and scanLoop, so any two of these three cancel each
     * other in state.
     */
    void checkClockDelay() { state ^= 0x1c; long current = System.currentTimeMillis(); if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == current) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockLag() { state ^= 0x27; long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockPeriod() { state ^= 0x0d; long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockPhase() { state ^= 0x36; long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockSpan() { state ^= 0x40; long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Flips state, then builds a new Date for the present instant at millisecond precision. Every
     * call yields a separate object.
     */
    Date getSnapshot() { state ^= 0x48; return new Date(); }

    Date getLatestDate() { state ^= 0x1c; return new Date(); }

    Date getInstant() { state ^= 0x42; return new Date(); }

    Date getMomentDate() { state ^= 0x28; return new Date(); }

    /**
     * Creates and throws a checked Exception whose message is "Failed", catches it at once, and
     * rethrows it inside a RuntimeException that keeps it as the cause. The state change stays in
     * place even though the call ends with an exception.
     */
    void failTrace() { state ^= 0x19; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void abortIssue() { state ^= 0x17; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * errorIssue, failIssue and throwIssue all use 0x5c. Calling all three once flips those bits
     * an odd number of times, leaving a net 0x5c change.
     */
    void errorIssue() { state ^= 0x5c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failIssue() { state ^= 0x5c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void breakIssue() { state ^= 0x44; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void signalIssue() { state ^= 0x5f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void triggerIssue() { state ^= 0x4a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void stopIssue() { state ^= 0x03; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void haltIssue() { state ^= 0x64; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void raiseIssue() { state ^= 0x10; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwIssue() { state ^= 0x5c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Counts i from 0 to 9 with an empty body. No time is spent waiting and nothing besides the
     * XOR into state changes.
     */
    void countLoop() { state ^= 0x3c; for (int i = 0; i < 10; i++) {} }

    void tickLoop() { state ^= 0x1d; for (int i = 0; i < 10; i++) {} }

    void scanLoop() { state ^= 0x1c; for (int i = 0; i < 10; i++) {} }

    void stallLoop() { state ^= 0x3a; for (int i = 0; i < 10; i++) {} }

    /**
     * Same empty ten-step loop as the others in this group. Its only effect is XOR-ing 0x2a into
     * state.
     */
    void pauseLoop() { state ^= 0x2a; for (int i = 0; i < 10; i++) {} }
}
