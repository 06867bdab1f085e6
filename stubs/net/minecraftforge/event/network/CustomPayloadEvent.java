// Stand-in: payloads arrive on the main thread here.
package net.minecraftforge.event.network;

public interface CustomPayloadEvent {
  record Context() {
    public void enqueueWork(Runnable work) { work.run(); }
  }
}
