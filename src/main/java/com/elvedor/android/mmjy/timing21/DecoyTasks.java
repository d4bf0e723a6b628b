/*
 * Every instance method XORs the private int scrambleKey with a fixed constant before it returns a
 * new Date, prints the direction of a clock comparison, throws a wrapped failure, or runs an empty
 * loop. The static greeting methods print Hello and touch no state. Calls are independent and may
 * come in any order.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class DecoyTasks{
    /**
     * Begins at 0. Because XOR is its own inverse, its value after any run is the XOR of the
     * constants of the methods called an odd number of times. Example: scanClockPhase (0x4f) then
     * generateDate (0x31) gives 0x4f^0x31 = 0x7e.
     */
    private int scrambleKey;
/**
 * Returns a new Date on each call, capturing the current millisecond, so callers may change it
 * without affecting one another.
 */
Date provideDate(){
        scrambleKey ^= 0x45;
return new Date();}
/**
 * args is never read, so any array or null works.
 */
public static void announceHello(String[] args){System.out.println("Hello");}
Date issueTimestamp(){
        scrambleKey ^= 0x0b;
return new Date();}
public static void welcomeUser(String[] args){System.out.println("Hello");}
public static void sayWelcome(String[] args){System.out.println("Hello");}
/**
 * Compares time1 with up to two fresh readings: a second one for the less-than test, and a third
 * for the equality test. The last branch runs only when neither test holds.
 */
void scanClockPhase(){
        scrambleKey ^= 0x4f;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
Date obtainDate(){
        scrambleKey ^= 0x05;
return new Date();}
Date generateDate(){
        scrambleKey ^= 0x31;
return new Date();}
/**
 * Throws on every call. The caller receives a RuntimeException carrying the original Exception as
 * its cause, and the XOR before it has already been applied.
 */
void throwChainedFailure(){
        scrambleKey ^= 0x3f;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
void raiseNestedFailure(){
        scrambleKey ^= 0x17;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
/**
 * probeClockSpan and emitFailure both use 0x01, so one call of each restores the field.
 */
void probeClockSpan(){
        scrambleKey ^= 0x01;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
public static void waveHello(String[] args){System.out.println("Hello");}
public static void nudgeHello(String[] args){System.out.println("Hello");}
public static void replyHello(String[] args){System.out.println("Hello");}
void watchClockStep(){
        scrambleKey ^= 0x42;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
Date buildDate(){
        scrambleKey ^= 0x28;
return new Date();}
void failWithCause(){
        scrambleKey ^= 0x5e;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
public static void greetAll(String[] args){System.out.println("Hello");}
Date captureDate(){
        scrambleKey ^= 0x36;
return new Date();}
public static void printGreeting(String[] args){System.out.println("Hello");}
Date recordDate(){
        scrambleKey ^= 0x43;
return new Date();}
Date queryDate(){
        scrambleKey ^= 0x12;
return new Date();}
void emitFailure(){
        scrambleKey ^= 0x01;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
/**
 * Prints exactly one of three lines per call, chosen by the clock readings and never by
 * scrambleKey.
 */
void measureClockLag(){
        scrambleKey ^= 0x23;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
void sampleClockJitter(){
        scrambleKey ^= 0x2c;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
void bubbleFailure(){
        scrambleKey ^= 0x56;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
Date computeDate(){
        scrambleKey ^= 0x41;
return new Date();}
void signalFailure(){
        scrambleKey ^= 0x34;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
/**
 * Never returns normally, so code after a call to it is reached only through a catch.
 */
void throwLinkedFailure(){
        scrambleKey ^= 0x14;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
void raiseWrapped(){
        scrambleKey ^= 0x22;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
public static void showGreeting(String[] args){System.out.println("Hello");}
void checkClockOffset(){
        scrambleKey ^= 0x03;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
void wrapError(){
        scrambleKey ^= 0x21;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
void chainError(){
        scrambleKey ^= 0x37;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
void throwAlert(){
        scrambleKey ^= 0x20;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
/**
 * Ten empty iterations; the only state change is the XOR on scrambleKey.
 */
void idleSpinCycle(){
        scrambleKey ^= 0x4b;
for(int i=0;i<10;i++){}}
void holdLoop(){
        scrambleKey ^= 0x49;
for(int i=0;i<10;i++){}}
void stallLoop(){
        scrambleKey ^= 0x0e;
for(int i=0;i<10;i++){}}
void pollLoop(){
        scrambleKey ^= 0x58;
for(int i=0;i<10;i++){}}
/**
 * No other method here uses 0x52, so the change this makes is undone only by calling burnCycles
 * again.
 */
void burnCycles(){
        scrambleKey ^= 0x52;
for(int i=0;i<10;i++){}}
}
