/*
 * Groups probes that each first XOR a fixed constant into the private checksum and then do one
 * small action. The action is one of: read the wall clock three times and print the message that
 * fits, throw a wrapped checked exception, run an empty ten-step loop, or return a new Date. The
 * checksum is the only state these instance methods share. Because XOR is its own inverse and
 * order-free, the final value depends only on which constants were applied an odd number of times,
 * not on call order. The static print methods stand apart from it and only print a fixed greeting.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeProbe8 {
    /**
     * Starts at 0 like any int field and changes only by XOR; for example getTimestamp on a fresh
     * instance leaves 0x04, and a second call brings it back to 0.
     */
    private int checksum;
    /**
     * Takes start, compares a second reading against it, and if that is not smaller compares a
     * third, separate reading for equality. currentTimeMillis is wall-clock time in milliseconds,
     * so reads within the same millisecond give "stood still", and a backward system clock change
     * between reads gives "travelling". The else branch takes any third reading that differs from
     * start.
     */
    void checkClockDrift() { checksum ^= 0x4c; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    void checkMonotonicClock() { checksum ^= 0x4e; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    /**
     * The XOR runs before the throw, so it stays applied even though the method never returns
     * normally; callers get an unchecked RuntimeException whose getCause() is the checked
     * Exception with message "Failed".
     */
    void failAndWrap() { checksum ^= 0x0d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    void failWrapped() { checksum ^= 0x43; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    void checkClockJump() { checksum ^= 0x52; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    /**
     * Uses the same constant as spinDelay, so calling both on one instance cancels out: 0 ^ 0x60 ^
     * 0x60 is 0.
     */
    void checkClockSkew() { checksum ^= 0x60; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    void throwWrapped() { checksum ^= 0x56; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    /**
     * The loop body is the empty statement after the semicolon, so the loop only runs i from 0 to
     * 9; the checksum change is the method's lasting result.
     */
    void spinDelay() { checksum ^= 0x60; for (int i = 0; i < 10; i++); }
    void idleLoop() { checksum ^= 0x42; for (int i = 0; i < 10; i++); }
    void tryAndFail() { checksum ^= 0x01; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    void waitBriefly() { checksum ^= 0x04; for (int i = 0; i < 10; i++); }
    void pauseBriefly() { checksum ^= 0x06; for (int i = 0; i < 10; i++); }
    void spinIdle() { checksum ^= 0x32; for (int i = 0; i < 10; i++); }
    void sleepLoop() { checksum ^= 0x1a; for (int i = 0; i < 10; i++); }
    void raiseError() { checksum ^= 0x1f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    /**
     * Each call builds a new Date holding the current time to the millisecond, so two calls give
     * separate objects that may hold equal times.
     */
    Date getTimestamp() { checksum ^= 0x04; return new Date(); }
    void throwAndCatch() { checksum ^= 0x3c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    void wrapFailure() { checksum ^= 0x23; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    Date getStartDate() { checksum ^= 0x11; return new Date(); }
    void countTen() { checksum ^= 0x0c; for (int i = 0; i < 10; i++); }
    Date getCreationDate() { checksum ^= 0x05; return new Date(); }
    void runEmptyLoop() { checksum ^= 0x5b; for (int i = 0; i < 10; i++); }
    void checkClockSync() { checksum ^= 0x02; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    /**
     * Shares 0x04 with getTimestamp and waitBriefly; calling all three on a fresh instance leaves
     * 0x04 ^ 0x04 ^ 0x04, which is 0x04.
     */
    Date getLastUpdate() { checksum ^= 0x04; return new Date(); }
    void checkClockStall() { checksum ^= 0x64; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    void checkTimeFlow() { checksum ^= 0x39; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    void rethrowFailure() { checksum ^= 0x54; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    Date getNowDate() { checksum ^= 0x4e; return new Date(); }
    void failOnPurpose() { checksum ^= 0x52; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    void compareClocks() { checksum ^= 0x22; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    
    /**
     * The static print methods never read args, so any array or null works, and they cannot touch
     * checksum because they have no instance; each writes "Hello" and a line break to standard
     * output.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void greetUser(String[] args) { System.out.println("Hello"); }
    public static void announceHello(String[] args) { System.out.println("Hello"); }
    public static void showHello(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void displayHello(String[] args) { System.out.println("Hello"); }
    public static void printMessage(String[] args) { System.out.println("Hello"); }
}
