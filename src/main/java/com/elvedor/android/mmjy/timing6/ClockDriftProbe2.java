/*
 * Same pattern as the other probes. One private int checksum is toggled by XOR at the start of
 * every instance method, and then that method prints a clock comparison, returns a new Date, spins
 * an empty loop or throws a wrapped exception. The many static methods that take a String array
 * print "Hello" and share no state with the instances. Because XOR commutes and undoes itself, the
 * final checksum records only which instance methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockDriftProbe2 {

    /**
     * Only the instance methods below write this field, each with a fixed constant, and XOR cannot
     * overflow.
     */
    private int checksum;

    /**
     * Always throws. The checked Exception is created and caught at once, then rethrown wrapped in
     * a RuntimeException, so callers need not declare it. The checksum update made just before the
     * throw stays in place.
     */
    void throwGlitch() { checksum ^= 75; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwError() { checksum ^= 35; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwJam() { checksum ^= 3; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Takes t, then compares two later reads against it: the first for "less than", the second for
     * "equal". A backward step, a repeat of t, or a later read on the third call decides which one
     * line is printed.
     */
    void logClockBeat() { checksum ^= 52; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    void logClockRead() { checksum ^= 71; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void logClockCheck() { checksum ^= 6; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Returns a new Date for the current time after toggling 50. Each call returns a distinct
     * object.
     */
    Date nowDate() { checksum ^= 50; return new Date(); }

    void throwSnag() { checksum ^= 72; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date dateSnapshot() { checksum ^= 23; return new Date(); }

    void logClockPhase() { checksum ^= 69; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void printSignal(String[] args) { System.out.println("Hello"); }

    void throwCatch() { checksum ^= 87; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void showWelcome(String[] args) { System.out.println("Hello"); }

    void logClockRound() { checksum ^= 54; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * These three statics, like the other "Hello" printers here, do the same thing and ignore
     * their argument.
     */
    public static void displayWelcome(String[] args) { System.out.println("Hello"); }
    public static void greetUser(String[] args) { System.out.println("Hello"); }
    public static void printHi(String[] args) { System.out.println("Hello"); }

    void throwSnare() { checksum ^= 55; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwBlock() { checksum ^= 38; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwStall() { checksum ^= 13; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Shares its constant, 13, with throwStall and delayLong. From 0, logClockLag then delayLong
     * ends at 0, while adding throwStall as well leaves 13.
     */
    void logClockLag() { checksum ^= 13; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwJolt() { checksum ^= 19; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void printBanner(String[] args) { System.out.println("Hello"); }

    Date dateMark() { checksum ^= 2; return new Date(); }

    Date stampDate() { checksum ^= 82; return new Date(); }

    public static void showBanner(String[] args) { System.out.println("Hello"); }

    public static void displayBanner(String[] args) { System.out.println("Hello"); }

    void logClockFrame() { checksum ^= 47; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void logClockShift() { checksum ^= 92; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void printSalute(String[] args) { System.out.println("Hello"); }

    void throwRupture() { checksum ^= 83; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Shares 3 with throwJam, so two throwing calls, one of each, cancel in the checksum.
     */
    void throwPanic() { checksum ^= 3; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Ten empty iterations with nothing observable except the XOR of 84, which matches
     * logClockPulse's constant in the other probe but acts on this instance's own field.
     */
    void pauseLong() { checksum ^= 84; for (int i = 0; i < 10; i++) { } }
    void idleLong() { checksum ^= 83; for (int i = 0; i < 10; i++) { } }
    void spinLong() { checksum ^= 23; for (int i = 0; i < 10; i++) { } }
    void busyLong() { checksum ^= 39; for (int i = 0; i < 10; i++) { } }
    void stallLong() { checksum ^= 8; for (int i = 0; i < 10; i++) { } }
    void delayLong() { checksum ^= 13; for (int i = 0; i < 10; i++) { } }
    /**
     * The largest constant in this class. Like the rest, it stays inside the low bits, so a single
     * toggle never changes the sign of the int.
     */
    void waitLong() { checksum ^= 97; for (int i = 0; i < 10; i++) { } }
}
