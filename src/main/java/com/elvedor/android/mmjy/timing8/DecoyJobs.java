/*
 * Keeps one per-instance int that every instance method changes by XOR with a fixed mask before
 * one fixed action. That action is returning a new Date, throwing a wrapped exception, comparing
 * successive clock reads and printing which came out ahead, or looping ten times with an empty
 * body. The static greeting methods touch no field. Since XOR is self-inverse and
 * order-independent, state after a series of calls depends only on which masks appeared an odd
 * number of times, not on call order or on whether a call ended by throwing.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class DecoyJobs {
    /**
     * A new instance starts at 0, and every mask below is under 0x80, so XOR keeps state within
     * 0..0x7f whatever the sequence of calls.
     */
    private int state;

    /**
     * Static and stateless: args is never read, so any array or null works.
     */
    public static void printHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The mask is applied before the exception, so state keeps the new value after the throw; 0x1e
     * here and 0x1f in checkClockGammaTwo combine to 0x01.
     */
    void failWithJam() {
        state ^= 0x1e;
        try {
            // Thrown and caught in the same method, so the only way out is the RuntimeException
            // below, carrying the "Failed" Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateChi() {
        state ^= 0x54;
        return new Date();
    }

    void failWithFracture(){
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * After checkClockAlphaTwo (0x2) and checkClockEpsilonTwo (0x45), state is 0x47 from 0; this
     * mask of 0x47 brings it back to 0.
     */
    void failWithSlip() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each test uses its own clock read: the < test uses the second read and the == test a third,
     * so a tick between them sends a case that was equal at the second read to the last branch.
     */
    void checkClockGammaTwo() {
        state ^= 0x1f;
        long timestamp =System.currentTimeMillis();
        // True only when system time moves backwards between reads, such as through a manual or
        // network time change.
        if (System.currentTimeMillis()<timestamp){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timestamp){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Shares mask 0x20 with checkClockZetaTwo, so the pair cancels.
     */
    Date fetchDatePi() {
        state ^= 0x20;
        return new Date();
    }

    /**
     * Masks 0x7 here and 0xa in spinDelayNu combine to 0x0d; the loop itself only advances a local
     * counter.
     */
    void spinDelayXi() {
        state ^= 0x7;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    void spinDelayOmicron() {
        state ^= 0x46;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    public static void printHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    void spinDelayNu() {
        state ^= 0xa;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    public static void printHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Written in decimal; 15 with failWithHitch's 3 gives 12.
     */
    void failWithSnap() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * With failWithBlunder, 0x51 and 0x41 differ only in bit 4, leaving 0x10.
     */
    void spinDelayTau() {
        state ^= 0x51;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    /**
     * Two results may hold the same millisecond yet are separate objects; with fetchDatePhi's
     * mask, state goes from 0 to 0x19.
     */
    Date fetchDateUpsilon() {
        state ^= 0x1d;
        return new Date();
    }

    Date fetchDatePhi() {
        state ^= 0x4;
        return new Date();
    }

    void failWithBlunder() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * With fetchDateLambda, 0x29 and 0x2c leave 0x05.
     */
    Date fetchDateXi() {
        state ^= 0x29;
        return new Date();
    }

    Date fetchDateLambda() {
        state ^= 0x2c;
        return new Date();
    }

    void checkClockAlphaTwo() {
        state ^= 0x2;
        long timestamp =System.currentTimeMillis();
        if (System.currentTimeMillis()<timestamp){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timestamp){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }


    }

    void checkClockEpsilonTwo() {
        state ^= 0x45;
        long timestamp =System.currentTimeMillis();
        if (System.currentTimeMillis()<timestamp){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timestamp){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * 0x52 here and 0x5a in fetchDateOmega give 0x08.
     */
    void spinDelayPi() {
        state ^= 0x52;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    Date fetchDateRho() {
        state ^= 0x48;
        return new Date();
    }

    void spinDelayRho() {
        state ^= 0x54;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    /**
     * Same mask as spinDelaySigma, so the pair leaves state unchanged.
     */
    Date fetchDatePsi() {
        state ^= 0x4a;
        return new Date();
    }

    void spinDelaySigma() {
        state ^= 0x4a;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    /**
     * 0x24 with fetchDateEta's 0x1a gives 0x3e.
     */
    Date fetchDateTau() {
        state ^= 0x24;
        return new Date();
    }

    Date fetchDateOmega() {
        state ^= 0x5a;
        return new Date();
    }

    Date fetchDateEta() {
        state ^= 0x1a;
        return new Date();
    }

    void failWithHitch() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date fetchDateNu() {
        state ^= 0x46;
        return new Date();
    }

    /**
     * Shares 0x17 with failWithLapse; the two cancel even though failWithLapse ends in an
     * exception.
     */
    void checkClockBetaTwo() {
        state ^= 0x17;
        long timestamp =System.currentTimeMillis();
        if (System.currentTimeMillis()<timestamp){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timestamp){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * 0x3d with failWithStumble's 0x28 leaves 0x15.
     */
    void failWithGlitch() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockZetaTwo() {
        state ^= 0x20;
        long timestamp =System.currentTimeMillis();
        if (System.currentTimeMillis()<timestamp){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timestamp){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }


    }

    void failWithStumble() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date fetchDateRhoTwo() {
        state ^= 0x44;
        return new Date();
    }

    void failWithLapse() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Shares 0x48 with fetchDateRho, so the pair restores state.
     */
    void checkClockDeltaTwo() {
        state ^= 0x48;
        long timestamp =System.currentTimeMillis();
        if (System.currentTimeMillis()<timestamp){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timestamp){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * With fetchDateRhoTwo, 0x44 and 0x3a give 0x7e.
     */
    void failWithSnare() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

}
