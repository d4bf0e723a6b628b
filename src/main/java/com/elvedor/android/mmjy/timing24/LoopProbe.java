/*
 * Collects probe methods that each change one private int by XOR with a fixed mask and then
 * perform a single fixed action. The actions are printing how successive clock readings compare,
 * throwing a RuntimeException around a checked Exception, returning a new Date, or running an
 * empty loop. The static greetings print "Hello" and do not touch the int. Since XOR is
 * order-independent, any sequence of calls leaves the same state as the same calls in another
 * order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class LoopProbe {
    /**
     * Changed only by XOR in the instance methods, so its value reflects which masks were applied
     * an odd number of times.
     */
    private int state;

    /**
     * The XOR happens first; the returned Date is new on every call and holds the current time in
     * milliseconds.
     */
    Date currentDateNow() { state ^= 0x58; return new Date(); }

    /**
     * Static, ignores args, and has no effect besides printing one line.
     */
    public static void sayHelloLater(String[] args) { System.out.println("Hello"); }

    public static void sayHelloSoftly(String[] args) { System.out.println("Hello"); }

    Date currentDatePlus() { state ^= 0x08; return new Date(); }

    public static void sayHelloBoldly(String[] args) { System.out.println("Hello"); }

    public static void sayHelloGently(String[] args) { System.out.println("Hello"); }

    public static void sayHelloKindly(String[] args) { System.out.println("Hello"); }

    /**
     * The exception is thrown and caught inside the method, then rethrown wrapped, so this call
     * never returns normally. The XOR done before it stays in effect.
     */
    void failWithBreak() { state ^= 0x0d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWithHalt() { state ^= 0x0f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void sayHelloNicely(String[] args) { System.out.println("Hello"); }

    /**
     * Compares a stored reading with up to two later reads of currentTimeMillis. Because the wall
     * clock can be adjusted, a later read smaller than t sends control to the "travelling" branch.
     */
    void checkClockNoise() { state ^= 0x1c; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void sayHelloFinally(String[] args) { System.out.println("Hello"); }

    Date currentDateFresh() { state ^= 0x12; return new Date(); }

    void failWithAlarm() { state ^= 0x04; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date currentDateLater() { state ^= 0x51; return new Date(); }

    Date currentDateWindow() { state ^= 0x5b; return new Date(); }

    void failWithDrop() { state ^= 0x09; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date currentDateStep() { state ^= 0x2e; return new Date(); }

    void failWithJam() { state ^= 0x41; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void sayHelloSimply(String[] args) { System.out.println("Hello"); }

    public static void sayHelloFriend(String[] args) { System.out.println("Hello"); }

    void checkClockHold() { state ^= 0x37; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void failWithLock() { state ^= 0x0e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockTrend() { state ^= 0x5c; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void sayHelloGreat(String[] args) { System.out.println("Hello"); }

    void checkClockTilt() { state ^= 0x57; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockTide() { state ^= 0x5d; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockHold2() { state ^= 0x4f; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void failWithLeak() { state ^= 0x1e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void spinCycle() { state ^= 0x2e; for (int i = 0; i < 10; i++) { } }

    void spinRound() { state ^= 0x47; for (int i = 0; i < 10; i++) { } }

    void spinLoopA() { state ^= 0x2b; for (int i = 0; i < 10; i++) { } }

    void spinLoopB() { state ^= 0x12; for (int i = 0; i < 10; i++) { } }

    /**
     * Shares mask 0x12 with spinLoopB and currentDateFresh, so any pair of these calls restores
     * state.
     */
    void spinLoopC() { state ^= 0x12; for (int i = 0; i < 10; i++) { } }

    void spinLoopD() { state ^= 0x4f; for (int i = 0; i < 10; i++) { } }

    void spinLoopE() { state ^= 0x5a; for (int i = 0; i < 10; i++) { } }

    void spinLoopF() { state ^= 0x2f; for (int i = 0; i < 10; i++) { } }

    void spinLoopG() { state ^= 0x33; for (int i = 0; i < 10; i++) { } }

    void spinLoopH() { state ^= 0x16; for (int i = 0; i < 10; i++) { } }

    /**
     * Returns normally and throws nothing: it XORs state with 0x06 and runs an empty ten-step
     * loop.
     */
    void failWithTrap() { state ^= 0x06; for (int i = 0; i < 10; i++) { } }
}
