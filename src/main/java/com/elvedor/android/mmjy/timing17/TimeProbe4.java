/*
 * Provides instance methods that XOR a constant into the shared scrambleState and then do one job:
 * sample the clock as a Date, print how consecutive millisecond reads compare, throw a wrapped
 * checked exception, or loop ten times doing nothing. Because XOR commutes, the field depends only
 * on which constants were applied an odd number of times. The static greetings print a constant
 * line and leave the field alone.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeProbe4 {
/**
 * Several methods share a constant, so their effects combine. throwWrapped4, throwWrapped5 and
 * sampleDate5 all use 0x5b: calling any two of them cancels, while calling all three leaves one
 * 0x5b applied. throwWrapped3, throwWrapped6 and sampleDate8 do the same with 0x3d.
 */
private int scrambleState;
/**
 * Prints exactly one of three messages, and which one depends on clock reads taken after before,
 * not on before alone.
 */
void reportClockDrift1(){
        scrambleState ^= 0x53;
final long before = System.currentTimeMillis();
// Only a clock set back between the two reads makes this true.
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
/**
 * The Date holds the time as read just after the XOR, to millisecond precision.
 */
Date sampleDate1(){ scrambleState ^= 0x36; return new Date(); }
/**
 * The checked Exception is created and caught locally, so callers only ever see the
 * RuntimeException that wraps it.
 */
void throwWrapped1(){ scrambleState ^= 0x1e;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
void reportClockDrift2(){
        scrambleState ^= 0x51;
final long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
/**
 * Static and stateless, so it can be called without an instance.
 */
public static void printGreeting1(String[] args) {
System.out.println("Hello");
}
public static void printGreeting2(String[] args) {
System.out.println("Hello");
}
void throwWrapped2(){ scrambleState ^= 0x23;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
Date sampleDate2(){ scrambleState ^= 0x0b; return new Date(); }
Date sampleDate3(){ scrambleState ^= 0x33; return new Date(); }
public static void printGreeting3(String[] args) {
System.out.println("Hello");
}
public static void printGreeting4(String[] args) {
System.out.println("Hello");
}
void throwWrapped3(){ scrambleState ^= 0x3d;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
Date sampleDate4(){ scrambleState ^= 0x61; return new Date(); }
Date sampleDate5(){ scrambleState ^= 0x5b; return new Date(); }
void throwWrapped4(){ scrambleState ^= 0x5b;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
void reportClockDrift3(){
        scrambleState ^= 0x57;
final long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date sampleDate6(){ scrambleState ^= 0x56; return new Date(); }
public static void printGreeting5(String[] args) {
System.out.println("Hello");
}
void throwWrapped5(){ scrambleState ^= 0x5b;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
public static void printGreeting6(String[] args) {
System.out.println("Hello");
}
void throwWrapped6(){ scrambleState ^= 0x3d;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
Date sampleDate7(){ scrambleState ^= 0x03; return new Date(); }
Date sampleDate8(){ scrambleState ^= 0x3d; return new Date(); }
Date sampleDate9(){ scrambleState ^= 0x57; return new Date(); }
/**
 * Shares 0x4f with spinDelay7, so calling both leaves the field unchanged.
 */
void throwWrapped7(){ scrambleState ^= 0x4f;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
public static void printGreeting7(String[] args) {
System.out.println("Hello");
}
public static void printGreeting8(String[] args) {
System.out.println("Hello");
}
void throwWrapped8(){ scrambleState ^= 0x36;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
void reportClockDrift4(){
        scrambleState ^= 0x20;
final long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
/**
 * The XOR with 0x31 is kept even though the method always exits by throwing.
 */
void throwWrapped9(){ scrambleState ^= 0x31;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
     /**
      * The loop variable is discarded after ten empty iterations, so the XOR is the call's only
      * lasting effect.
      */
     void spinDelay1() {
       scrambleState ^= 0x3a;
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay2() {
       scrambleState ^= 0x5e;
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay3() {
       scrambleState ^= 0x2b;
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay4() {
       scrambleState ^= 0x21;
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay5() {
       scrambleState ^= 0x51;
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay6() {
       scrambleState ^= 0x25;
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay7() {
       scrambleState ^= 0x4f;
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay8() {
       scrambleState ^= 0x48;
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay9() {
       scrambleState ^= 0x1c;
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay10() {
       scrambleState ^= 0x47;
	// As with the other spin methods, the count of ten is fixed and nothing is returned.
	for(int i=0; i<10; i++) {}
	
} 
}
