/*
 * Each instance method first XORs a fixed char constant into a private int. Then it either samples
 * the wall clock and prints how two readings compare, returns a new java.util.Date, runs a
 * ten-step empty loop, or throws a RuntimeException wrapping a checked Exception. The static
 * greeting methods print Hello and leave the int alone. Calls are independent and can come in any
 * order. The int reflects only the constants applied an odd number of times: three methods here
 * use ':', and calling all three once leaves the same value as calling just one.
 */
package com.elvedor.android.mmjy.timing30;

public class TimerNoiseProbe {


    /**
     * Initialized to zero and changed only by ^=, which is a non-atomic read-modify-write, so
     * concurrent calls on one instance can drop updates.
     */
    private int checksum;

    void tripFault() {
        // Applied before the throw, so the change persists even though the call fails.
        checksum ^= '('; try {
        // Catching and rewrapping turns the checked Exception into an unchecked one. The message
        // Failed is available from the cause.
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    void probeTime() {
        checksum ^= 'b';
        // First of up to three currentTimeMillis reads. Each branch test below takes a new reading
        // instead of reusing one.
        long start = System.currentTimeMillis();
        // A reading below start means the system clock moved back between the reads;
        // currentTimeMillis tracks wall time, so this can happen.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date getNowStamp() {
        // Returns a new Date for the current millisecond on every call; the XOR has no influence
        // on the returned value.
        checksum ^= '@'; return new java.util.Date();

    }

    /**
     * Static, so it has no access to checksum; args is never read.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failHard() {
        checksum ^= '\5'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    void crashHere() {
        checksum ^= '\25'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    java.util.Date getCurrentStamp() {
        checksum ^= '8'; return new java.util.Date();

    }

    void abortHere() {
        checksum ^= 'T'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    void issueFailure() {
        checksum ^= '\31'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    void readTicks() {
        // 'U' is also applied by trackClock, so running both once cancels their effect.
        checksum ^= 'U';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetLoudly(String[] args) {
        System.out.println("Hello");
    }

    void traceTicks() {
        checksum ^= 'C';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleTicks() {
        checksum ^= '\'';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreet(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getDateValue() {
        checksum ^= '#'; return new java.util.Date();

    }

    public static void emitGreet(String[] args) {
        System.out.println("Hello");
    }

    void raiseTrap() {
        checksum ^= '\n'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    java.util.Date getTimeNow() {
        // First of three methods applying ':'. With breakRun and panicOut, an odd count of these
        // calls leaves ':' applied once, and an even count removes it.
        checksum ^= ':'; return new java.util.Date();

    }

    void breakRun() {
        // Second ':' user. Paired with getTimeNow or panicOut it cancels, even though this method
        // ends by throwing.
        checksum ^= ':'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    void watchClock() {
        checksum ^= '\6';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date getSystemDate() {
        checksum ^= '6'; return new java.util.Date();

    }

    public static void logGreet(String[] args) {
        System.out.println("Hello");
    }

    void markTicks() {
        checksum ^= '\f';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClock() {
        checksum ^= 'U';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeTicks() {
        checksum ^= '>';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void errorOut() {
        checksum ^= 'a'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    java.util.Date getStampValue() {
        checksum ^= 'S'; return new java.util.Date();

    }

    void panicOut() {
        // Third ':' user. After getTimeNow, breakRun and panicOut each run once, checksum differs
        // from its start by one application of ':'.
        checksum ^= ':'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    java.util.Date getClockDate() {
        checksum ^= 'X'; return new java.util.Date();

    }

    void snapTicks() {
        // Shares '-' with drainLoop, so snapTicks followed by drainLoop restores checksum.
        checksum ^= '-';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchTicks() {
        checksum ^= '*';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceGreet(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getLiveDate() {
        checksum ^= 'Q'; return new java.util.Date();

    }

    void trackTicks() {
        checksum ^= '\"';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceError() {
        checksum ^= '\17'; try {
        // Rewraps the checked Exception so the method needs no throws clause; callers catch
        // RuntimeException.
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    void sleepLoop() {
        checksum ^= '\34';
        // Empty body with a local counter: after the XOR nothing else changes, and the loop ends
        // after ten steps.
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinCycles() {
        checksum ^= '<';
        for(int i = 0; i < 10; i++) {

        }
    }

    void tickLoop() {
        checksum ^= '.';
        for(int i = 0; i < 10; i++) {

        }
    }

    void drainLoop() {
        // Undoes the '-' from snapTicks when both are called once.
        checksum ^= '-';
        for(int i = 0; i < 10; i++) {

        }
    }

    void runIdle() {
        checksum ^= '\26';
        // Like the other loop methods, it returns normally after ten empty iterations, leaving
        // only the '\26' XOR applied.
        for(int i = 0; i < 10; i++) {

        }
    }
}
