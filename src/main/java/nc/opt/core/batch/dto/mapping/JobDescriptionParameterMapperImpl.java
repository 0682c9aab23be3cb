/*
 * Spring bean implementing JobDescriptionParameterMapper. It copies only the name and type into a
 * new DTO, and JobDescriptionMapperImpl uses it for each description's parameter list.
 */
package nc.opt.core.batch.dto.mapping;

import java.util.ArrayList;
import java.util.List;

import nc.opt.core.batch.domain.JobDescriptionParameter;
import nc.opt.core.batch.dto.JobDescriptionParameterDTO;

import org.springframework.stereotype.Component;

@Component
public class JobDescriptionParameterMapperImpl implements JobDescriptionParameterMapper {

    @Override
    public JobDescriptionParameterDTO toDTO(JobDescriptionParameter jobDescriptionParameter) {
        // A null input gives null, so a description holding null entries still maps.
        if ( jobDescriptionParameter == null ) {
            return null;
        }

        JobDescriptionParameterDTO jobDescriptionParameterDTO = new JobDescriptionParameterDTO();

        jobDescriptionParameterDTO.setName( jobDescriptionParameter.getName() );
        jobDescriptionParameterDTO.setType( jobDescriptionParameter.getType() );

        return jobDescriptionParameterDTO;
    }

    @Override
    public List<JobDescriptionParameterDTO> toDTO(List<JobDescriptionParameter> jobDescriptionParameters) {
        if ( jobDescriptionParameters == null ) {
            return null;
        }

        // The order is kept. A null list returns null, not an empty list, and a null element
        // becomes a null entry.
        List<JobDescriptionParameterDTO> list = new ArrayList<JobDescriptionParameterDTO>( jobDescriptionParameters.size() );
        for ( JobDescriptionParameter jobDescriptionParameter : jobDescriptionParameters ) {
            list.add( toDTO( jobDescriptionParameter ) );
        }

        return list;
    }
}
