/*
 * Each instance method first flips bits of the private state field by XOR with its own fixed
 * constant, then does one small thing. It either compares successive wall-clock readings and
 * prints which way time moved, throws a wrapped exception, returns the current date, or runs an
 * empty ten-step loop. The static print methods only write Hello. No method here reads state, so
 * the XOR chain is all the methods share. Call order never changes the result, only how often each
 * constant is applied.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 by default. For example, from 0 a call to checkTimeDirection gives 0x37, and a
     * second call gives 0 again. The update is an unsynchronized read-modify-write, so an instance
     * shared across threads needs outside locking to keep every toggle.
     */
    private int state;

    /**
     * Reads the clock once into start and again for each comparison, so the two tests see
     * different readings. "Time stood still!" prints only when the second read is not below start
     * and the third read equals it. The first branch is reachable because currentTimeMillis
     * follows the wall clock, which can be set back.
     */
    void checkTimeDirection() { state ^= 0x37; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Always ends abruptly. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException carrying it as the cause, so callers need no throws clause. The XOR has
     * already run, so state changes even though the call fails.
     */
    void throwChainedFault() { state ^= 0x43; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkTimeOrder() { state ^= 0x24; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Being static, it cannot reach state. It ignores args, as every static print method here
     * does.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHi(String[] args) { System.out.println("Hello"); }
    void checkTimeFlow() { state ^= 0x43; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkTimeTrend() { state ^= 0x19; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void throwNestedFault() { state ^= 0x2e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Each call creates a new Date holding the moment of the call, so back-to-back getters never
     * share an object and may differ by a few milliseconds.
     */
    Date getStartDate() { state ^= 0x28; return new Date(); }
    Date getEndDate() { state ^= 0x33; return new Date(); }
    Date getMarkDate() { state ^= 0x21; return new Date(); }
    Date getCheckDate() { state ^= 0x27; return new Date(); }

    /**
     * Uses 0x5b, as throwRewrappedFault does. One call of each leaves state unchanged, since 0x5b
     * ^ 0x5b = 0, even though both calls throw.
     */
    void throwStackedFault() { state ^= 0x5b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkTimeCourse() { state ^= 0x56; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Shares 0x3d with getStampedDate, so calling both cancels their effect on state.
     */
    Date getIssueDate() { state ^= 0x3d; return new Date(); }

    void throwRewrappedFault() { state ^= 0x5b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwCascadedFault() { state ^= 0x39; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkTimeSpan() { state ^= 0x25; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void throwBoxedFault() { state ^= 0x61; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwEncasedFault() { state ^= 0x2b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwLayeredFault() { state ^= 0x58; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date getTouchDate() { state ^= 0x47; return new Date(); }

    public static void printHey(String[] args) { System.out.println("Hello"); }
    void throwReboxedFault() { state ^= 0x53; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkTimeSteady() { state ^= 0x35; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void throwRelayedFault() { state ^= 0x4a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date getStampedDate() { state ^= 0x3d; return new Date(); }

    void throwTrappedFault() { state ^= 0x5d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwFramedFault() { state ^= 0x51; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void printNotice(String[] args) { System.out.println("Hello"); }
    /**
     * The ten iterations have an empty body, so apart from the XOR nothing observable happens, and
     * no particular duration is guaranteed.
     */
    void spinWait() { state ^= 0x13; for (int i = 0; i < 10; i++) { } }
    void pauseCycles() { state ^= 0x0e; for (int i = 0; i < 10; i++) { } }
    void busyWait() { state ^= 0x64; for (int i = 0; i < 10; i++) { } }
    void stallLoop() { state ^= 0x31; for (int i = 0; i < 10; i++) { } }
    void delayCycle() { state ^= 0x4a; for (int i = 0; i < 10; i++) { } }
    void burnCycles() { state ^= 0x2d; for (int i = 0; i < 10; i++) { } }
    void waitTicks() { state ^= 0x60; for (int i = 0; i < 10; i++) { } }
    void spinPause() { state ^= 0x16; for (int i = 0; i < 10; i++) { } }
    void loopQuietly() { state ^= 0x63; for (int i = 0; i < 10; i++) { } }
    /**
     * 0x20 has a single bit set, so each call flips exactly that bit of state.
     */
    void holdLoop() { state ^= 0x20; for (int i = 0; i < 10; i++) { } }
}
