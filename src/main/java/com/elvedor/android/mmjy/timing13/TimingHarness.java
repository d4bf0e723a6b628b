/*
 * Repeats the XOR-then-act pattern with its own constants, keeping one private int per instance as
 * the only mutable state. Instance methods throw a wrapped exception, run an empty loop, classify
 * successive clock readings and print the result, or return the current Date; static methods print
 * "Hello" and ignore their arguments. Nothing calls anything else, so no call order is required.
 * Each TimingHarness object owns its own state, so separate instances never affect each other.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimingHarness {

    /**
     * Same-named methods in the other classes XOR different constants (reportClockDrift uses 0x61
     * here, 0x27 in TimingProbe2), so state values cannot be compared across classes.
     */
    private int state;

    void reportClockDrift(){
        // The bit change is applied first and unconditionally, whichever of the three messages
        // ends up printed.
        state ^= 0x61;
        long t1=System.currentTimeMillis();
        // Exactly one of the three messages prints per call, chosen by the first condition that
        // holds.
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew(){
        state ^= 0x36;
        // Because each comparison makes its own clock call, "Time stood still!" needs the third
        // reading to equal t1, which happens when the reads fall in the same millisecond.
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and argument-free in effect: args may be null or empty, since it is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void reportClockJitter(){
        state ^= 0x3;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate(){
        state ^= 0x51;
        return new Date();
    }

    void spinDelay(){
        state ^= 0x2;
        for(int i=0;i<10;i++){}
    }

    void reportClockStep(){
        // 0x58 is also used by timestampNow and raiseFailureLater; any two of these three cancel,
        // while all three together leave a net 0x58.
        state ^= 0x58;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure(){
        state ^= 0x59;
        try{throw new Exception("Failed");
        }catch(Exception e){
            // The RuntimeException leaves the method uncaught; a caller that wants the original
            // Exception must unwrap it with getCause().
            throw new RuntimeException(e);
        }
    }

    void raiseFailureAgain(){
        state ^= 0x5A;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate(){
        state ^= 0x4A;
        return new Date();
    }

    void spinPause(){
        state ^= 0xD;
        // Ten empty iterations; only the XOR of 0xD changes anything observable.
        for(int i=0;i<10;i++){}
    }

    Date timestampNow(){
        state ^= 0x58;
        return new Date();
    }

    void raiseFailureOnce(){
        state ^= 0x6;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTwice(){
        state ^= 0x41;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureLater(){
        state ^= 0x58;
        // If a caller catches the RuntimeException, the XOR with 0x58 has still been applied, so
        // calling this twice and catching both times restores state.
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void spinYield(){
        state ^= 0x5A;
        for(int i=0;i<10;i++){}
    }

    void reportClockTick(){
        state ^= 0x18;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureEarly(){
        // raiseFailureFallback XORs the same 0x50, so one call of each cancels on state.
        state ^= 0x50;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void reportClockHold(){
        state ^= 0x4B;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinMedium(){
        state ^= 0x2A;
        for(int i=0;i<10;i++){}
    }

    void raiseFailureSoon(){
        state ^= 0x12;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureLast(){
        state ^= 0x1E;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void reportClockLag(){
        state ^= 0x22;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLong(){
        state ^= 0x47;
        for(int i=0;i<10;i++){}
    }

    void raiseFailureFinal(){
        state ^= 0x5F;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void raiseFailureRetry(){
        state ^= 0x63;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void spinHold(){
        state ^= 0x18;
        for(int i=0;i<10;i++){}
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureFallback(){
        state ^= 0x50;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void raiseFailureAbort(){
        state ^= 0xA;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date markDate(){
        state ^= 0x9;
        // The returned Date can be changed with setTime without touching state or later results,
        // because every call makes a new object.
        return new Date();
    }

    void reportClockLead(){
        state ^= 0x48;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinRest(){
        state ^= 0x31;
        for(int i=0;i<10;i++){}
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    void spinQuick(){
        // 0xB is 1011 in binary, flipping bits 0, 1 and 3: a state of 0 becomes 0xB and returns to
        // 0 on the next call.
        state ^= 0xB;
        for(int i=0;i<10;i++){}
    }

}
