/*
 * Provides timestamp helpers, clock-direction checks, throwing helpers and empty spin loops that
 * all toggle one private int by XOR, plus many static methods that print "Hello". Date-returning
 * methods read the wall clock once each through new Date(); clock checks call
 * System.currentTimeMillis up to three times and print one of three messages. Apart from the XOR
 * on the shared int, every method stands alone and needs no prior call.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimingSampler {

    /**
     * Several methods share constants and so cancel each other: reportClockSkew and
     * reportClockStep both use 0x1A, and recordDate and raiseFailureOnce both use 0x4F.
     */
    private int state;

    Date timestampNow(){
        state ^= 0xE;
        // Millisecond precision from the wall clock; two calls in the same millisecond give equal
        // Dates that are still distinct objects.
        return new Date();
    }

    void spinPause(){
        state ^= 0x5;
        for(int i=0;i<10;i++){}
    }

    Date recordDate(){
        state ^= 0x4F;
        return new Date();
    }

    void reportClockDrift(){
        state ^= 0x52;
        // Later readings are taken inside the conditions, not stored, so the value compared in
        // each branch is fresh.
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            // Reachable when the system clock is set backwards between the reads, because
            // currentTimeMillis follows wall-clock time.
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        // Every static print method in this class produces the identical line; only the method
        // name differs.
        System.out.println("Hello");
    }

    void spinShort(){
        state ^= 0x48;
        for(int i=0;i<10;i++){}
    }

    void reportClockSkew(){
        state ^= 0x1A;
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
        state ^= 0x36;
        for(int i=0;i<10;i++){}
    }

    Date fetchDate(){
        state ^= 0x16;
        return new Date();
    }

    void raiseFailure(){
        state ^= 0x4D;
        // The XOR with 0x4D is applied before the exception is created, so it holds even if the
        // caller never catches the RuntimeException.
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTwice(){
        state ^= 0x3E;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void spinBrief(){
        state ^= 0x4B;
        for(int i=0;i<10;i++){}
    }

    void reportClockJitter(){
        state ^= 0x5A;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockHold(){
        state ^= 0x2B;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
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

    Date readDate(){
        state ^= 0x45;
        return new Date();
    }

    Date pickDate(){
        state ^= 0x2E;
        return new Date();
    }

    void reportClockStep(){
        state ^= 0x1A;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate(){
        state ^= 0x26;
        return new Date();
    }

    void raiseFailureAgain(){
        state ^= 0x17;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void raiseFailureOnce(){
        state ^= 0x4F;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate(){
        state ^= 0x1E;
        return new Date();
    }

    void raiseFailureSoon(){
        state ^= 0x2C;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void reportClockLag(){
        // XOR with 0x1 flips only the lowest bit: a state of 0x2A becomes 0x2B and goes back to
        // 0x2A on the next call.
        state ^= 0x1;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureLater(){
        state ^= 0x38;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void raiseFailureEarly(){
        state ^= 0x15;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void reportClockTick(){
        state ^= 0x5F;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            // Prints when the third reading equals t1, e.g. all reads at 5000; if the second read
            // were 5000 and the third 5001, the last branch prints instead.
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate(){
        state ^= 0x5B;
        return new Date();
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow(){
        state ^= 0x7;
        return new Date();
    }

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    void spinHold(){
        state ^= 0x32;
        // 0x32 is 0011 0010 in binary, toggling bits 1, 4 and 5; calling twice restores them.
        for(int i=0;i<10;i++){}
    }

}
