/*
 * Plain helper with no Android dependencies that repeats the activity's four method shapes: clock
 * comparisons that print one of three lines, Date getters, methods that always throw a wrapped
 * exception, and empty ten-step loops. Each instance method starts by XORing its own constant into
 * the private hashState, which records, per constant, whether the matching methods ran an odd or
 * even number of times. Nothing returns hashState and no method calls another, so they may run in
 * any order. The two static greet methods print Hello and ignore their arguments.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ProbeHelper {
    
    /**
     * Begins at 0 for each new ProbeHelper, and instances hold separate values. Worked: failPlain
     * then failNested gives 0 ^ 0xa ^ 0x10 = 0x1a, and a following dateStamp, whose constant is
     * 0x1a, brings it back to 0.
     */
    private int hashState;
    
    /**
     * Always throws a RuntimeException wrapping a checked Exception with message Failed, reachable
     * through getCause(). The XOR has already run, so hashState changes even though the call never
     * returns normally.
     */
    void failPlain() {
        hashState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Three clock reads per call: a baseline and one for each comparison, so the equality test
     * uses a fresh reading, not the one that failed the less-than test. With before = 5000, a read
     * of 5000 is not less, and if the next read is 5001 it is not equal either, so the forward
     * message prints.
     */
    void checkTickDrift() {
        hashState ^= 0x39;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same wrap-and-throw path as failPlain; only the constant 0x23 differs.
     */
    void failQuick() {
        hashState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failSlow() {
        hashState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and stateless; args is never read, so null or empty input still prints Hello.
     */
    public static void greetPlain(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same three-read comparison as checkTickDrift with constant 0x13.
     */
    void checkTickOrder() {
        hashState ^= 0x13;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void failSoft() {
        hashState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failHard() {
        hashState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTickRate() {
        hashState ^= 0x3a;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call allocates a new Date with the current millisecond time, so changing a returned
     * Date does not affect later calls.
     */
    Date dateNow() {
        hashState ^= 0x2a;
        return new Date();
    }
    Date dateStamp() {
        hashState ^= 0x1a;
        return new Date();
    }
    void failLoud() {
        hashState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateMark() {
        hashState ^= 0xc;
        return new Date();
    }
    /**
     * Same comparison logic as checkTickDrift; because the clock is read three times, its printed
     * line can differ from run to run.
     */
    void checkTickSkew() {
        hashState ^= 0x57;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTickStep() {
        hashState ^= 0x31;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTickSync() {
        hashState ^= 0x52;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetSoft(String[] args) {
        System.out.println("Hello");
    }
    Date dateTrace() {
        hashState ^= 0x56;
        return new Date();
    }
    void failQuiet() {
        hashState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failBrief() {
        hashState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetBold(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same throw-and-wrap path as failPlain; with constant 0x10 it flips only bit 4 of hashState.
     */
    void failNested() {
        hashState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failChained() {
        hashState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateBase() {
        hashState ^= 0x4f;
        return new Date();
    }
    void failAsync() {
        hashState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failDeferred() {
        hashState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares constant 0x44 with spinTurn, so one call to each leaves hashState unchanged.
     */
    void checkTickLag() {
        hashState ^= 0x44;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateOrigin() {
        hashState ^= 0x60;
        return new Date();
    }
    /**
     * Uses 0x5e, the same constant as spinCycle, so the two calls cancel each other.
     */
    void checkTickStable() {
        hashState ^= 0x5e;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Constant 9 against failSoft's 9 means these two also cancel, since x ^ 9 ^ 9 = x.
     */
    void checkTickForward() {
        hashState ^= 9;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The only lasting effect is the XOR; the empty loop counts i from 0 to 9 and exits with no
     * result.
     */
    void spinCycle() {
        hashState ^= 0x5e;
        for(int i=0;i<10;i++){
        }
    }
    void spinHold() {
        hashState ^= 0x12;
        for(int i=0;i<10;i++){
        }
    }
    void spinRest() {
        hashState ^= 0x4b;
        for(int i=0;i<10;i++){
        }
    }
    void spinWait() {
        hashState ^= 0x14;
        for(int i=0;i<10;i++){
        }
    }
    void spinPause() {
        hashState ^= 0x5c;
        for(int i=0;i<10;i++){
        }
    }
    /**
     * Constant 0x61 is the largest used in this class; the loop still does no work.
     */
    void spinIdle() {
        hashState ^= 0x61;
        for(int i=0;i<10;i++){
        }
    }
    void spinLoop() {
        hashState ^= 0x1c;
        for(int i=0;i<10;i++){
        }
    }
    void spinTurn() {
        hashState ^= 0x44;
        for(int i=0;i<10;i++){
        }
    }
    void spinStep() {
        hashState ^= 0xa;
        for(int i=0;i<10;i++){
        }
    }
    /**
     * Constant 0xb differs from spinStep's 0xa only in the low bit, so calling both toggles
     * hashState by exactly 1.
     */
    void spinRound() {
        hashState ^= 0xb;
        for(int i=0;i<10;i++){
        }
    }
}
