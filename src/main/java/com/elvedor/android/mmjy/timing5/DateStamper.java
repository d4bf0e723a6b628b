/*
 * Returns current-time Date objects, prints whether System.currentTimeMillis() went back, stood
 * still or moved on between reads, and has many methods that always raise a RuntimeException, plus
 * six short busy loops. Each instance method XORs its own mask into mixState before doing its
 * work. That field is the only link between the methods, and it records how many times each mask
 * was applied (odd or even) rather than the order of calls. The static greeting methods print
 * Hello and share nothing with the rest.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class DateStamper {

    // flipped by most methods; never read
    private int mixState;

    Date fetchBootDate() {
        mixState ^= 0x29;
        return new Date();
    }

    Date fetchRecordDate() {
        mixState ^= 0x47;
        return new Date();
    }

    /**
     * Always ends abruptly: the Exception thrown below is caught at once and rethrown inside a
     * RuntimeException, so the caller sees Failed as the cause's message and needs no catch
     * clause.
     */
    void throwError() {
        mixState ^= 0x1c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Takes an args array in the shape of a main method but never reads it; being static, it
     * leaves every instance's mixState as it was.
     */
    public static void printHelloGreeting ( String[] args) {System.out.println("Hello");}


    void checkTimeSkew() {
        mixState ^= 0x3c;
// With t = 5000, if the reads inside both tests also return 5000, the first test fails and the
// second matches, printing the stood-still line. A tick to 5001 between those two reads prints the
// moving-forward line instead.
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    Date fetchRefDate() {
        mixState ^= 0x25;
        return new Date();
    }

    void signalFailure() {
        mixState ^= 0x33;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloSalute ( String[] args) {System.out.println("Hello");}


    void throwCrash() {
        mixState ^= 0x3;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date fetchMarkDate() {
        mixState ^= 0x43;
        return new Date();
    }

    Date fetchCreationDate() {
        mixState ^= 0x2f;
        return new Date();
    }

    void checkTimeFlow() {
        mixState ^= 0x37;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    void crashWithError() {
        mixState ^= 0x11;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date fetchQueryDate() {
        mixState ^= 0x53;
        return new Date();
    }

    void throwFault() {
        mixState ^= 0x4b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Builds a new Date from the current time on every call; nothing is cached, so two calls a
     * millisecond apart return different values in separate objects.
     */
    Date fetchSnapshotDate() {
        mixState ^= 0x20;
        return new Date();
    }

    void failWithError() {
        mixState ^= 0x57;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void panicWithError() {
        mixState ^= 0x3c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloHeader ( String[] args) {System.out.println("Hello");}


    Date fetchTrailDate() {
        mixState ^= 0x18;
        return new Date();
    }

    void checkTimeLapse() {
        mixState ^= 0x1b;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    void throwAlarm() {
        mixState ^= 0x4b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloFooter ( String[] args) {System.out.println("Hello");}


    void throwException() {
        mixState ^= 0x58;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date fetchPendingDate() {
        mixState ^= 0x16;
        return new Date();
    }

    Date fetchBatchDate() {
        mixState ^= 0x24;
        return new Date();
    }

    void checkTimeShift() {
        mixState ^= 0x44;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    void checkTimeJump() {
        mixState ^= 0x1;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    void throwHitch() {
        mixState ^= 0x2c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwGlitch() {
        mixState ^= 0x5c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date fetchDueDate() {
        mixState ^= 0x3c;
        return new Date();
    }

    public static void printHelloMessage ( String[] args) {System.out.println("Hello");}


    void checkTimeSpan() {
        mixState ^= 0x40;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    /**
     * Uses the same mask 0x3 as throwCrash, so calling both from mixState 0 gives 0x3, then 0x3 ^
     * 0x3 = 0, leaving the field as if neither had run.
     */
    void throwCrash2() {
        mixState ^= 0x3;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing, so the XOR into mixState is its
     * only lasting effect, and the pause it gives is not tied to any amount of time.
     */
    void waitOneMoment() {
        mixState ^= 0x8;
for(int i=0; i< 10; i++){}  }

    void waitSpinLoop() {
        mixState ^= 0x40;
for(int i=0; i< 10; i++){}  }

    void waitBrief() {
        mixState ^= 0x28;
for(int i=0; i< 10; i++){}  }

    /**
     * Shares mask 0x33 with signalFailure, so a waitPeriod after a signalFailure returns mixState
     * to its earlier value.
     */
    void waitPeriod() {
        mixState ^= 0x33;
for(int i=0; i< 10; i++){}  }

    void waitInterval() {
        mixState ^= 0x24;
for(int i=0; i< 10; i++){}  }

    void waitRound() {
        mixState ^= 0x34;
for(int i=0; i< 10; i++){}  }

}
