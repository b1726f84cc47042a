package de.briteren.inf.is.odysseus.wrapper.kafka.mep.command;

import de.briteren.inf.is.odysseus.core.command.TargetedCommand;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFDatatype;
import de.briteren.inf.is.odysseus.mep.functions.command.AbstractTargetedCommandFunction;
import de.briteren.inf.is.odysseus.wrapper.kafka.physicaloperator.access.KafkaTransportHandler;

public class PauseKafkaPolling  extends AbstractTargetedCommandFunction {


    private static final long serialVersionUID = -3994610795368389546L;


    /**
     * Registered as "pauseKafka" with exactly one boolean argument, the pause flag.
     */
    public PauseKafkaPolling() {
        super("pauseKafka",
                // pause flag
                new SDFDatatype[][]{{SDFDatatype.BOOLEAN}});
    }

    @Override
    public TargetedCommand<?> getValue() {
        // The flag is read once when the command is built, so every target gets the same value;
        // a null flag counts as false.
        boolean pause = Boolean.TRUE.equals(getInputValue(1));
        return new TargetedCommand<KafkaTransportHandler>(getTargets(), true) {
            @Override
            public boolean run(KafkaTransportHandler kafka) {
                kafka.getKafkaConsumerRunner().setPaused(pause);
                return true;
            }
        };
    }


}
