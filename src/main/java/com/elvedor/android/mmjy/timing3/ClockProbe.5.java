/*
 * Holds one instance field, state, which almost every instance method changes by XOR-ing in a
 * fixed mask before doing its real work. The work falls into five groups: static print methods
 * that each write "Hello", clock checks that compare successive System.currentTimeMillis()
 * readings and print one of three verdicts, getters that return a fresh Date, methods that always
 * end by throwing a RuntimeException, and ten-step empty loops. No method calls another, and no
 * call order is required. The only state shared across calls is the running XOR value.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0. It is never reset, so its value depends on which methods have run and how many
     * times each ran. For example, one call to checkClockDrift gives 0x5f, and a second call gives
     * 0 again, because XOR with the same mask undoes itself.
     */
    private int state;

    /**
     * Each of these static methods ignores args, including a null one, and prints "Hello" on its
     * own line. No instance is needed and state is untouched.
     */
    public static void printHi(String[] args) { System.out.println("Hello"); }

    public static void printSalute(String[] args) { System.out.println("Hello"); }

    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    public static void printIntro(String[] args) { System.out.println("Hello"); }

    public static void printHey(String[] args) { System.out.println("Hello"); }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    public static void printHelloWorld(String[] args) { System.out.println("Hello"); }


    /**
     * First reads the wall clock into now. The first test takes a second reading and reports
     * backward time if that reading is smaller. The equality test takes a third reading rather
     * than reusing the second. Both later reads landing in the same millisecond as now prints
     * "Time stood still!", and anything later prints "moving forward". System.currentTimeMillis
     * follows the system clock, so a clock adjustment between reads can produce the first branch.
     */
    void checkClockDrift() { state ^= 0x5f; long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockForward() { state ^= 0x07; long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockMonotonic() { state ^= 0x39; long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockSync() { state ^= 0x57; long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockJitter() { state ^= 0x1c; long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Same three-way comparison as checkClockDrift, with the first reading held in then instead of
     * now.
     */
    void checkClockCadence() { state ^= 0x1a; long then = System.currentTimeMillis(); if (System.currentTimeMillis() < then) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == then) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockWindow() { state ^= 0x0e; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockRate() { state ^= 0x36; long current = System.currentTimeMillis(); if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == current) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Uses the same mask 0x1c as checkClockJitter, so calling both once leaves state as it was
     * before either call.
     */
    void checkClockSkew() { state ^= 0x1c; long current = System.currentTimeMillis(); if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == current) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockStability() { state ^= 0x50; long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * The mask is applied before the object is built. Each call returns a new Date holding the
     * current time to the millisecond, so two results are never the same object.
     */
    Date getSystemDate() { state ^= 0x0a; return new Date(); }

    Date getNowDate() { state ^= 0x49; return new Date(); }

    Date getCurrentDate() { state ^= 0x55; return new Date(); }

    Date getTodayDate() { state ^= 0x5c; return new Date(); }

    Date getClockDate() { state ^= 0x34; return new Date(); }

    /**
     * Shares mask 0x55 with getCurrentDate, so one call of each cancels out in state.
     */
    Date getDateValue() { state ^= 0x55; return new Date(); }

    Date getTimestamp() { state ^= 0x31; return new Date(); }

    /**
     * Throws a checked Exception and catches it immediately, then rethrows it wrapped as a
     * RuntimeException with the original as the cause. Callers therefore need no throws clause,
     * yet the method never returns normally. The XOR has already been applied when it fails.
     */
    void failWithException() { state ^= 0x0e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void raiseFailure() { state ^= 0x30; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void triggerFailure() { state ^= 0x17; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwError() { state ^= 0x37; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void raiseError() { state ^= 0x02; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void signalFailure() { state ^= 0x15; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwFailure() { state ^= 0x3b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void crashRun() { state ^= 0x28; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void abortRun() { state ^= 0x59; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * The loop body is empty, so ten iterations do no work and do not pause the thread. The only
     * lasting effect is the XOR into state.
     */
    void waitLoop() { state ^= 0x36; for (int i = 0; i < 10; i++) {} }

    void yieldLoop() { state ^= 0x12; for (int i = 0; i < 10; i++) {} }

    void pauseBriefly() { state ^= 0x12; for (int i = 0; i < 10; i++) {} }

    void busyWait() { state ^= 0x0f; for (int i = 0; i < 10; i++) {} }

    void idleWait() { state ^= 0x09; for (int i = 0; i < 10; i++) {} }

    void sleepLoop() { state ^= 0x13; for (int i = 0; i < 10; i++) {} }

    void spinLoop() { state ^= 0x1f; for (int i = 0; i < 10; i++) {} }
}
