/*
 * Holds instance methods that each apply an XOR mask to the private tickState field and then
 * either throw, spin an empty ten-step loop, return a current-time Date, or compare wall-clock
 * readings and print a verdict. The static print methods use no shared state and each emits a
 * single fixed line. Masks repeat across methods, so some pairs of calls restore tickState.
 * Nothing depends on the order of calls.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Changed only by XOR, so its value is the combined XOR of the masks of every call made so
     * far. For example, throwConfigError and throwSocketError both use 0x4e, so one call of each
     * leaves no net change.
     */
    private int tickState;

    /**
     * The checked Exception is created and caught in the same block, then rethrown as the cause of
     * an unchecked RuntimeException. This lets the method skip a throws clause, and the message
     * "Failed" stays available through getCause().
     */
    void throwDecodeError() {
            tickState ^= 0x1c;
            try {
                    throw new Exception("Failed");
            } catch (Exception e) {
                    throw new RuntimeException(e);
            }
    }

    /**
     * Always throws after flipping tickState with 0x17, so the state change persists even when the
     * caller catches.
     */
    void throwStorageError() {
            tickState ^= 0x17;
            try {
                    throw new Exception("Failed");
            } catch (Exception e) {
                    throw new RuntimeException(e);
            }
    }

    /**
     * Takes up to three clock readings: a, one for the less-than test, and, if that test fails,
     * one more for equality. Trace: a=2000, then reads of 2000 and 2000 print the stood-still
     * message, while 2000 then 2001 prints the forward one.
     */
    void probeClockTick() {
            tickState ^= 0x18;
            long a=System.currentTimeMillis();
            if(System.currentTimeMillis()<a){
                    System.out.println("Time travelling, woo hoo!");
            }else if(System.currentTimeMillis()==a){
                    System.out.println("Time stood still!");
            }else{
                    System.out.println("Ok, time still moving forward");
            }
    }

    /**
     * Static and writes a fixed line; args may be null because it is never read.
     */
    public static void printCredits(String[] args) {
            System.out.println("Hello");
    }

    /**
     * Same 0x4e mask as throwSocketError, so each cancels the other's effect on tickState.
     */
    void throwConfigError() {
            tickState ^= 0x4e;
            try {
                    throw new Exception("Failed");
            } catch (Exception e) {
                    throw new RuntimeException(e);
            }
    }

    /**
     * 0x4b flips bits 0, 1, 3 and 6, and then the empty loop runs ten times.
     */
    void pauseShort() {
            tickState ^= 0x4b;
            int i;
            for (i = 0; i < 10; i++) {
            }
    }

    void throwSocketError() {
            tickState ^= 0x4e;
            try {
                    throw new Exception("Failed");
            } catch (Exception e) {
                    throw new RuntimeException(e);
            }
    }

    /**
     * Like the other throw methods, it cannot return; code after a call to it runs only inside a
     * catch handler.
     */
    void throwFatalError() {
            tickState ^= 0x45;
            try {
                    throw new Exception("Failed");
            } catch (Exception e) {
                    throw new RuntimeException(e);
            }
    }

    /**
     * Allocates a new Date each time, so mutating one result does not alter another.
     */
    Date getRequestDate() {
            tickState ^= 0x39;
            Date d = new Date();
            return d;
    }

    /**
     * 0x57 is shared with spinOnce, so calling both restores tickState. The clock comparison
     * output does not depend on tickState.
     */
    void checkClockRate() {
            tickState ^= 0x57;
            long a=System.currentTimeMillis();
            if(System.currentTimeMillis()<a){
                    System.out.println("Time travelling, woo hoo!");
            }else if(System.currentTimeMillis()==a){
                    System.out.println("Time stood still!");
            }else{
                    System.out.println("Ok, time still moving forward");
            }
    }

    public static void printHello(String[] args) {
            System.out.println("Hello");
    }

    /**
     * 0x40 flips only bit 6, and throwPermissionError uses the same mask; trace: 0 becomes 0x40,
     * and a call to the other returns it to 0.
     */
    Date getCommitDate() {
            tickState ^= 0x40;
            Date d = new Date();
            return d;
    }

    /**
     * Apart from the 0x57 flip, nothing outlives the call.
     */
    void spinOnce() {
            tickState ^= 0x57;
            int i;
            for (i = 0; i < 10; i++) {
            }
    }

    void throwLimitError() {
            tickState ^= 0x1e;
            try {
                    throw new Exception("Failed");
            } catch (Exception e) {
                    throw new RuntimeException(e);
            }
    }

    Date getSaveDate() {
            tickState ^= 0x2e;
            Date d = new Date();
            return d;
    }

    Date getImportDate() {
            tickState ^= 0x3f;
            Date d = new Date();
            return d;
    }

    public static void printWelcome(String[] args) {
            System.out.println("Hello");
    }

    /**
     * The printed message depends on whether the millisecond counter advances between reads. On a
     * fast path, the equality branch is common because consecutive reads often fall in the same
     * millisecond.
     */
    void measureClockLag() {
            tickState ^= 0x4c;
            long a=System.currentTimeMillis();
            if(System.currentTimeMillis()<a){
                    System.out.println("Time travelling, woo hoo!");
            }else if(System.currentTimeMillis()==a){
                    System.out.println("Time stood still!");
            }else{
                    System.out.println("Ok, time still moving forward");
            }
    }

    Date getResponseDate() {
            tickState ^= 0x24;
            Date d = new Date();
            return d;
    }

    /**
     * 0x3 toggles the two lowest bits; for example, 0x40 becomes 0x43 before the exception is
     * raised.
     */
    void throwTimeoutError() {
            tickState ^= 0x3;
            try {
                    throw new Exception("Failed");
            } catch (Exception e) {
                    throw new RuntimeException(e);
            }
    }

    /**
     * Ten empty iterations follow the 0x13 flip; the local i is discarded on return.
     */
    void idleWait() {
            tickState ^= 0x13;
            int i;
            for (i = 0; i < 10; i++) {
            }
    }

    Date getLoadDate() {
            tickState ^= 0x8;
            Date d = new Date();
            return d;
    }

    /**
     * The same three-way comparison as probeClockTick, under mask 0x63.
     */
    void verifyClockJitter() {
            tickState ^= 0x63;
            long a=System.currentTimeMillis();
            if(System.currentTimeMillis()<a){
                    System.out.println("Time travelling, woo hoo!");
            }else if(System.currentTimeMillis()==a){
                    System.out.println("Time stood still!");
            }else{
                    System.out.println("Ok, time still moving forward");
            }
    }

    void checkClockOffset() {
            tickState ^= 0x3b;
            long a=System.currentTimeMillis();
            if(System.currentTimeMillis()<a){
                    System.out.println("Time travelling, woo hoo!");
            }else if(System.currentTimeMillis()==a){
                    System.out.println("Time stood still!");
            }else{
                    System.out.println("Ok, time still moving forward");
            }
    }

    void throwAuthError() {
            tickState ^= 0x1a;
            try {
                    throw new Exception("Failed");
            } catch (Exception e) {
                    throw new RuntimeException(e);
            }
    }

    /**
     * A fresh current-time Date; no date arithmetic is applied.
     */
    Date getExportDate() {
            tickState ^= 0x49;
            Date d = new Date();
            return d;
    }

    /**
     * 0x18 matches the probeClockTick mask, so these two calls together leave tickState unchanged
     * even though this one throws.
     */
    void throwSchemaError() {
            tickState ^= 0x18;
            try {
                    throw new Exception("Failed");
            } catch (Exception e) {
                    throw new RuntimeException(e);
            }
    }

    void throwRouteError() {
            tickState ^= 0x3c;
            try {
                    throw new Exception("Failed");
            } catch (Exception e) {
                    throw new RuntimeException(e);
            }
    }

    Date getLastAccessDate() {
            tickState ^= 0x31;
            Date d = new Date();
            return d;
    }

    /**
     * The backward branch runs only if the system clock is adjusted between the first two reads.
     */
    void checkClockSkew() {
            tickState ^= 0x47;
            long a=System.currentTimeMillis();
            if(System.currentTimeMillis()<a){
                    System.out.println("Time travelling, woo hoo!");
            }else if(System.currentTimeMillis()==a){
                    System.out.println("Time stood still!");
            }else{
                    System.out.println("Ok, time still moving forward");
            }
    }

    public static void printSummary(String[] args) {
            System.out.println("Hello");
    }

    /**
     * Wraps and rethrows like the other throw methods; only the 0x7 mask differs.
     */
    void throwNetworkError() {
            tickState ^= 0x7;
            try {
                    throw new Exception("Failed");
            } catch (Exception e) {
                    throw new RuntimeException(e);
            }
    }

    void burnTime() {
            tickState ^= 0x3e;
            int i;
            for (i = 0; i < 10; i++) {
            }
    }

    public static void printContact(String[] args) {
            System.out.println("Hello");
    }

    /**
     * 0x19 flips bits 0, 3 and 4 before the throw.
     */
    void throwQuotaError() {
            tickState ^= 0x19;
            try {
                    throw new Exception("Failed");
            } catch (Exception e) {
                    throw new RuntimeException(e);
            }
    }

    void throwChecksumError() {
            tickState ^= 0x3d;
            try {
                    throw new Exception("Failed");
            } catch (Exception e) {
                    throw new RuntimeException(e);
            }
    }

    public static void printSignature(String[] args) {
            System.out.println("Hello");
    }

    /**
     * Its 0x40 mask is the one getCommitDate uses.
     */
    void throwPermissionError() {
            tickState ^= 0x40;
            try {
                    throw new Exception("Failed");
            } catch (Exception e) {
                    throw new RuntimeException(e);
            }
    }

    public static void printByline(String[] args) {
            System.out.println("Hello");
    }

    /**
     * Static and independent of any ClockProbe9 instance; it prints the same line on every call.
     */
    public static void printIntro(String[] args) {
            System.out.println("Hello");
    }
}
