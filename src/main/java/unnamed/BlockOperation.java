package unnamed;

/** One step of a bitsliced network over a shared CipherState. */
interface BlockOperation {
    void process(byte[] in, byte[] out);
}
