/*
 * Each instance method XORs its own constant into the digest field, then spins ten empty
 * iterations, returns a new Date, prints the outcome of a System.currentTimeMillis comparison, or
 * throws a wrapped exception. The static methods print "Hello" and touch no state. The methods do
 * not call each other, and digest is the only state they share. Its final value depends only on
 * which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimeSampler2 {

    /**
     * digest begins at 0, so busySample then spinSample leaves 0x50 ^ 0x4B = 0x1B. The loop
     * counter is local, so only digest carries anything between calls.
     */
    private int digest; void busySample() { digest ^= 0x50; for (int spin = 0; spin < 10; spin++) { } }

    void spinSample() { digest ^= 0x4B; for (int spin = 0; spin < 10; spin++) { } }

    /**
     * waitSample, pauseSample and auditDriftSample all apply 0x5B, so any two of them called once
     * each cancel out in digest.
     */
    void waitSample() { digest ^= 0x5B; for (int spin = 0; spin < 10; spin++) { } }

    void countSample() { digest ^= 0x42; for (int spin = 0; spin < 10; spin++) { } }

    void stallSample() { digest ^= 0x45; for (int spin = 0; spin < 10; spin++) { } }

    void spinTail() { digest ^= 0x3A; for (int spin = 0; spin < 10; spin++) { } }

    void holdSample() { digest ^= 0x09; for (int spin = 0; spin < 10; spin++) { } }

    void pauseSample() { digest ^= 0x5B; for (int spin = 0; spin < 10; spin++) { } }

    void tickSample() { digest ^= 0x0B; for (int spin = 0; spin < 10; spin++) { } }

    /**
     * Each call creates a new Date at the current time, so two calls return distinct objects even
     * within the same millisecond.
     */
    Date sampleDate() { digest ^= 0x51; Date d = new Date(); return d; }

    Date snapshotDate() { digest ^= 0x36; Date d = new Date(); return d; }

    Date stampDate() { digest ^= 0x3A; Date d = new Date(); return d; }

    Date currentStamp() { digest ^= 0x22; Date d = new Date(); return d; }

    Date timeReading() { digest ^= 0x0E; Date d = new Date(); return d; }

    Date clockDate() { digest ^= 0x57; Date d = new Date(); return d; }

    Date dateReading() { digest ^= 0x06; Date d = new Date(); return d; }

    Date tickDate() { digest ^= 0x21; Date d = new Date(); return d; }

    /**
     * t1 is the first reading, and each test reads the clock again, so the equality check uses a
     * later reading than the first test. The backwards branch needs the wall clock to be set back
     * between reads. All the drift samples share this logic and differ only in their constant.
     */
    void checkDriftSample() { digest ^= 0x22; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void verifyDriftSample() { digest ^= 0x06; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * inspectDriftSample and logDriftSample share 0x03, and verifyDriftSample uses 0x06 like
     * dateReading, so each of these pairs cancels its effect on digest.
     */
    void inspectDriftSample() { digest ^= 0x03; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void probeDriftSample() { digest ^= 0x2B; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void traceDriftSample() { digest ^= 0x30; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void logDriftSample() { digest ^= 0x03; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void auditDriftSample() { digest ^= 0x5B; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void reportDriftSample() { digest ^= 0x4A; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Never returns normally: the local Exception becomes the cause of a RuntimeException, whose
     * getCause() yields the "Failed" exception. digest is already updated when the exception
     * propagates.
     */
    void abortSample() { digest ^= 0x2C; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failSample() { digest ^= 0x02; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void crashSample() { digest ^= 0x2B; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void faultSample() { digest ^= 0x20; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwSample() { digest ^= 0x24; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * These static greeting methods ignore args, need no instance, and all print the same text to
     * standard output.
     */
    public static void greetSample(String[] args) { System.out.println("Hello"); }

    public static void printSample(String[] args) { System.out.println("Hello"); }

    public static void showSample(String[] args) { System.out.println("Hello"); }

    public static void sayWelcome(String[] args) { System.out.println("Hello"); }

    public static void presentWelcome(String[] args) { System.out.println("Hello"); }

    public static void announceSample(String[] args) { System.out.println("Hello"); }

    public static void welcomeUser(String[] args) { System.out.println("Hello"); }

    public static void displayWelcome(String[] args) { System.out.println("Hello"); }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    public static void printNotice(String[] args) { System.out.println("Hello"); }
}
